/*
 * A stateless singleton where every method, under whichever alias, ends in one Logger.d line with
 * TAG and a short text. The context is used only to label resume and pause lines through
 * Logger.tag. The aliases fall into groups: trackEvent, logEvent and track lead to onEvent, and
 * onResume, trackResume and onPageResume lead to onActivityResume.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Usage statistics: events, page and activity visits, sign-in and sign-out. No statistics
 * service is linked into this build, so they go to the debug log only.
 */
public class Analytics {

    public static final Analytics instance = new Analytics();
    public static final String TAG = "Analytics";

    public static Analytics getInstance() {
        return instance;
    }

    public void init(Context context) {
        Logger.d(TAG, "init");
    }

    public void onEvent(Context context, String eventId) {
        Logger.d(TAG, "event " + eventId);
    }

    public void trackEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public void logEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public void track(Context context, String eventId) {
        onEvent(context, eventId);
    }

    /**
     * Page start and page end are logged as separate lines; no timing is kept between them.
     */
    public void onPageStart(String page) {
        Logger.d(TAG, "page start " + page);
    }

    public void onPageEnd(String page) {
        Logger.d(TAG, "page end " + page);
    }

    public void onActivityResume(Context context) {
        Logger.d(TAG, "resume " + Logger.tag(context));
    }

    public void onResume(Context context) {
        onActivityResume(context);
    }

    public void trackResume(Context context) {
        onActivityResume(context);
    }

    public void onPageResume(Context context) {
        onActivityResume(context);
    }

    public void onActivityPause(Context context) {
        Logger.d(TAG, "pause " + Logger.tag(context));
    }

    /**
     * The user object is ignored and only the word login is logged, so nothing about the account
     * reaches the log; logout works the same way.
     */
    public void logUserLogin2(Context context, Object user) {
        Logger.d(TAG, "login");
    }

    public void logUserLogout(Context context, Object user) {
        Logger.d(TAG, "logout");
    }
}
