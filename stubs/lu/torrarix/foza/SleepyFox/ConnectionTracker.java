package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's connection statistics tracker; nothing is tracked or uploaded here.
 */
public class ConnectionTracker {
    public static void onConnected(Context context) {
    }

    public static void flushPending(Context context) {
    }

    public static void reportFailure(Context context, int code, String message) {
    }
}
