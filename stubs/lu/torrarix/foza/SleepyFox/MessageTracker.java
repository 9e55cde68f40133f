package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's message statistics tracker; nothing is tracked or uploaded here.
 */
public class MessageTracker {
    public static void trackRawMessage(String packageName, Context context, byte[] message) {
    }

    public static void trackMessage(String packageName, Context context, PushMessage message, int status) {
    }
}
