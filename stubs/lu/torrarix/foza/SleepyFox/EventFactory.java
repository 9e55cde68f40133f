package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's client report builders. Nothing is uploaded (see EventDispatcher), so the
 * reports carry no content; the message type names are not known here, so none is given and
 * AnalyticsReporter drops such intent events.
 */
public class EventFactory {
    public static AnalyticsEvent buildEvent(Context context, int key, long timestamp, long value) {
        return new BasicEvent();
    }

    public static AnalyticsEvent buildStat(Context context, String type, String itemId, int eventCode, long timestamp, String eventContent) {
        return new CustomEvent();
    }

    public static String codeToErrorName(int code) {
        return null;
    }
}
