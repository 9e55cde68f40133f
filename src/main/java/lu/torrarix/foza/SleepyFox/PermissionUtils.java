/*
 * Forwards to PermissionHelper under several names; the three dialog methods all show the same
 * denied dialog with a settings button.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Runtime permissions under another name; see {@link PermissionHelper}.
 */
public class PermissionUtils {

    public static void requestPermissions(Activity activity, String[] permissions, String reason, PermissionCallback callback) {
        PermissionHelper.request(activity, permissions, reason, callback);
    }

    public static void showDeniedDialog(Activity activity, CharSequence title, CharSequence message) {
        PermissionHelper.showDeniedDialog(activity, title, message);
    }

    public static void showPermissionDeniedDialog(Activity activity, CharSequence title, CharSequence message) {
        PermissionHelper.showDeniedDialog(activity, title, message);
    }

    public static void showMessage(Activity activity, CharSequence title, CharSequence message) {
        // Despite its name, this shows the denied dialog with its settings button, not a plain
        // message.
        PermissionHelper.showDeniedDialog(activity, title, message);
    }
}
