/*
 * A Service base that logs each lifecycle callback at verbose level under the subclass's simple
 * name. Every callback except onBind then delegates to Service unchanged. onBind logs and returns
 * null, so binding is not offered unless a subclass overrides it. Because onStartCommand returns
 * the superclass result, the restart behaviour stays the platform default.
 */
package cn.melsavio.libraries.base;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import lu.torrarix.foza.SleepyFox.Logger2;

public abstract class HMBaseService extends Service {
    public final String tag;

    public HMBaseService() {
        // Taken from the runtime class, so log lines name the concrete service.
        this.tag = getClass().getSimpleName();
    }

    @Override
    public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        Logger2.v(tag, "dump");
        super.dump(fd, writer, args);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger2.v(tag, "onBind");
        // Returning null means clients that bind receive no IBinder.
        return null;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger2.v(tag, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        Logger2.v(tag, "onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger2.v(tag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        Logger2.v(tag, "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onRebind(Intent intent) {
        Logger2.v(tag, "onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Logger2.v(tag, "onStart");
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.v(tag, "onStartCommand");
        // Returns the start mode the superclass chooses.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger2.v(tag, "onTaskRemoved");
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        Logger2.v(tag, "onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger2.v(tag, "onUnbind");
        return super.onUnbind(intent);
    }

}
