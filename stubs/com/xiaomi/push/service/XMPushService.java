package com.xiaomi.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import lu.torrarix.foza.SleepyFox.AbstractConnection;
import lu.torrarix.foza.SleepyFox.Blob;
import lu.torrarix.foza.SleepyFox.PushRequest;
import lu.torrarix.foza.SleepyFox.Stanza;
import lu.torrarix.foza.SleepyFox.XmppException;

/**
 * Stands in for Xiaomi MiPush's XMPushService, which no registry serves: it runs the jobs it is
 * given on the main thread but never connects, so no push is ever sent or delivered.
 */
public class XMPushService extends Service {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object serviceInfo;
    public AbstractConnection connection;
    public final PushRequest config = new PushRequest(null, 0, null, null);

    /**
     * A unit of work the service runs; the type tells jobs apart.
     */
    public abstract static class ServiceJob implements Runnable {
        public final int type;

        public ServiceJob(int type) {
            this.type = type;
        }

        public abstract String getDescription();

        public abstract void execute();

        @Override
        public void run() {
            execute();
        }
    }

    /**
     * Tells a registration's client about its status; no client is ever bound here.
     */
    public static class StatusNotifier {
        public final ClientManager.PushRegistration registration;

        public StatusNotifier(ClientManager.PushRegistration registration) {
            this.registration = registration;
        }
    }

    /**
     * Never connected, so a disconnect has nothing to close.
     */
    public class DisconnectJob extends ServiceJob {
        public final int reason;
        public final Exception error;

        public DisconnectJob(int reason, Exception error) {
            super(2);
            this.reason = reason;
            this.error = error;
        }

        @Override
        public String getDescription() {
            return "disconnect the connection.";
        }

        @Override
        public void execute() {
            disconnect(reason, error);
        }
    }

    public class CloseJob extends DisconnectJob {
        public CloseJob(int reason, Exception error) {
            super(reason, error);
        }
    }

    public class BlobReceivedJob extends ServiceJob {
        public final Blob blob;

        public BlobReceivedJob(Blob blob) {
            super(8);
            this.blob = blob;
        }

        @Override
        public String getDescription() {
            return "receive a message.";
        }

        @Override
        public void execute() {
        }
    }

    public class StanzaReceivedJob extends ServiceJob {
        public final Stanza stanza;

        public StanzaReceivedJob(Stanza stanza) {
            super(8);
            this.stanza = stanza;
        }

        @Override
        public String getDescription() {
            return "receive a message.";
        }

        @Override
        public void execute() {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onStart(Intent intent, int startId) {
    }

    public void executeJob(ServiceJob job) {
        scheduleJob(job, 0L);
    }

    public void scheduleJob(ServiceJob job, long delayMillis) {
        handler.postAtTime(job, jobToken(job.type), SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * Drops the waiting jobs of one type.
     */
    public void removeJobs(int type) {
        handler.removeCallbacksAndMessages(jobToken(type));
    }

    private static Object jobToken(int type) {
        return ("job" + type).intern();
    }

    public void cancelJob(ServiceJob job) {
        handler.removeCallbacks(job);
    }

    public void scheduleConnect(boolean force) {
    }

    public void scheduleReconnect(boolean force) {
    }

    public boolean isConnected() {
        return false;
    }

    /**
     * Never connected, so this stays null.
     */
    public AbstractConnection getConnection() {
        return connection;
    }

    public static AbstractConnection connectionOf(XMPushService service) {
        return service.connection;
    }

    public static void setConnectionOf(XMPushService service, AbstractConnection connection) {
        service.connection = connection;
    }

    public static PushRequest hostManagerOf(XMPushService service) {
        return service.config;
    }

    /**
     * Never connected, so the message is dropped.
     */
    public void sendMessage(String packageName, byte[] payload, boolean encrypted) {
    }

    public void sendPacket(String packageName, byte[] payload, boolean encrypted) {
    }

    public void sendPacket(byte[] payload, String topic) {
    }

    public void batchSend(Blob[] blobs) throws XmppException {
        throw new XmppException("not connected.");
    }

    public void disconnect(int reason, Exception error) {
    }

    public void handleError(int reason, Exception error) {
        disconnect(reason, error);
    }

    public static boolean isExtremePowerMode(Context context) {
        return false;
    }

    public static boolean isSuperPowerMode(Context context) {
        return false;
    }

    public static void syncSuperPowerMode(Context context) {
    }

    public static String getRegion(XMPushService service) {
        return null;
    }

    public static void handleClientChange(XMPushService service) {
    }
}
