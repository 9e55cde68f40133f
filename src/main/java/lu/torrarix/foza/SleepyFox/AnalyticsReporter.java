/*
 * Builds analytics events from caller arguments, or from an Intent's "messageId" and
 * "eventMessageType" extras. Each event is tagged with the app package and the fixed version
 * string "3_8_2", then passed to EventDispatcher according to its concrete event class. One shared
 * instance is created lazily by getInstance and keeps the first Context passed in. Most report
 * methods fill in the current time and a fixed event code, then hand off to reportEventAt.
 * reportStatistic builds its event through a separate EventFactory call.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class AnalyticsReporter {

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public volatile static AnalyticsReporter INSTANCE;
    public Context context;

    public AnalyticsReporter(Context context) {
        this.context = context;
    }

    /**
     * Only the Context from the first call is kept; later calls return that same instance and
     * ignore their argument.
     */
    public static AnalyticsReporter getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AnalyticsReporter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AnalyticsReporter(context);
                }
            }
        }

        return INSTANCE;
    }

    public void reportDefaultEvent(String appPackage, String type, String itemId, String eventContent) {
        reportEventAt(appPackage, type, itemId, 5001, System.currentTimeMillis(), eventContent);
    }

    public void reportStatistic(String appPackage, int key, long timestamp, long value) {
        // Bad input is dropped without notice: a negative key or value, or a timestamp of 0,
        // reports nothing.
        if (key < 0 || value < 0 || timestamp <= 0) {
            return;
        }

        AnalyticsEvent event = EventFactory.buildEvent(context, key, timestamp, value);
        event.setTag(appPackage);
        event.setVersion("3_8_2");
        dispatchRecord(event);
    }

    public void reportIntentEvent(String appPackage, Intent intent, int msgType, String itemId) {
        if (intent == null) {
            return;
        }

        String messageId = intent.getStringExtra("messageId");
        // A missing extra yields -1, which is still passed to codeToErrorName.
        int intentType = intent.getIntExtra("eventMessageType", -1);
        String type = EventFactory.codeToErrorName(intentType);

        reportEventAt(appPackage, type, messageId, msgType, System.currentTimeMillis(), itemId);
    }

    public void reportIntentDefault(String appPackage, Intent intent, String itemId) {
        if (intent == null) {
            return;
        }

        String messageId = intent.getStringExtra("messageId");
        int intentType = intent.getIntExtra("eventMessageType", -1);
        String type = EventFactory.codeToErrorName(intentType);

        reportEventAt(appPackage, type, messageId, 5001, System.currentTimeMillis(), itemId);
    }

    public void reportEventWithCode(String appPackage, String type, String itemId, int eventCode, String eventContent) {
        reportEventAt(appPackage, type, itemId, eventCode, System.currentTimeMillis(), eventContent);
    }

    /**
     * Every string-typed report method ends here; eventCode and timestamp are passed unchanged to
     * EventFactory.buildStat.
     */
    public void reportEventAt(String appPackage, String type, String itemId, int eventCode, long timestamp, String eventContent) {
        //do not report the event if type or itemId is empty
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(itemId)) {
            return;
        }

        AnalyticsEvent event = EventFactory.buildStat(context, type, itemId, eventCode, timestamp, eventContent);
        event.setTag(appPackage);
        event.setVersion("3_8_2");
        dispatchRecord(event);
    }

    public final void dispatchRecord(AnalyticsEvent e) {
        // An event that is neither a CustomEvent nor a BasicEvent is dropped here without notice.
        if (e instanceof CustomEvent) {
            EventDispatcher.dispatchCustom(context, (CustomEvent)e);
        } else if (e instanceof BasicEvent) {
            EventDispatcher.dispatchBasic(context, (BasicEvent) e);
        }
    }

    public void reportSecondaryEvent(String appPackage, String type, String itemId, String eventContent) {
        reportEventAt(appPackage, type, itemId, 5002, System.currentTimeMillis(), eventContent);
    }

    public void reportFailureEvent(String appPackage, String type, String itemId, String eventContent) {
        reportEventAt(appPackage, type, itemId, 4002, System.currentTimeMillis(), eventContent);
    }
}
