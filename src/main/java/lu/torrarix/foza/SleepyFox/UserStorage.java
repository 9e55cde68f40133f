/*
 * Answers every customer-service entry point with the same toast, so callers can keep calling them
 * unchanged. start, open and openWebPage all end in ToastUtil.showToast with UNAVAILABLE, and the
 * notification path goes through start. The user-data methods have empty bodies.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;

/**
 * The link to the online customer service (Qiyu): opening a consultation, from a page or from
 * its notification, and handing it the signed-in user. That service's SDK is not in this build
 * (stubs/ holds only its start-up call), so a consultation cannot open: the user is told so, and
 * no user data leaves the app.
 */
public class UserStorage {

    /**
     * The one toast text shared by every entry point.
     */
    public static final String UNAVAILABLE = "在线客服暂不可用";

    public static void start(Activity activity) {
        ToastUtil.showToast(activity, UNAVAILABLE);
    }

    /**
     * A consultation about the page at url, titled title.
     */
    public static void open(Context context, String url, String title) {
        // url and title are accepted to match the callers but are never read.
        ToastUtil.showToast(context, UNAVAILABLE);
    }

    public static void openWebPage(Context context, String url, String title) {
        // Another name for open with the same arguments.
        open(context, url, title);
    }

    /**
     * Opened from a customer-service notification.
     */
    public static void handleNimNotify(Activity activity) {
        start(activity);
    }

    /**
     * Would hand the signed-in user to the service; nothing is sent without it.
     */
    public static void backupUser(Context context, Object user) {
    }

    /**
     * An empty body like backupUser, so calling it changes nothing.
     */
    public static void clearBackup() {
    }

    /**
     * Would clear the service's cached messages; there are none without it.
     */
    public static void clear() {
    }
}
