/*
 * Exists so that downloads can keep running as a started, unbound service; the static instance is
 * the only way other code reaches it.
 */
package com.a3733.gamebox.okserver.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.Utils;

/**
 * 下载服务：让下载在后台进行；getDownloadManager 在服务未运行时启动它（如收到开机广播时）
 */
public class DownloadService extends Service {
    public static DownloadService instance;

    /**
     * Returns the running service; null until the service it has just started is created.
     */
    public static DownloadService getDownloadManager() {
        // startService only schedules creation, so on this call instance is still null and the
        // method returns null; a later call returns the service once onCreate has run.
        if (instance == null) {
            Context context = Utils.getApp();
            context.startService(new Intent(context, DownloadService.class));
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so that the next getDownloadManager call starts a fresh
        // service.
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }
}
