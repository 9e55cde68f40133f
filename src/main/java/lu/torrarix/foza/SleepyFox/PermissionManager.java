/*
 * Forwards to PermissionHelper: request asks without a reason, requestWithRationale shows a reason
 * first, and showSettingsDialog shows the denied dialog that links to the app's settings.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Runtime permissions under another name; see {@link PermissionHelper}.
 */
public class PermissionManager {

    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        PermissionHelper.request(activity, permissions, callback);
    }

    public static void requestWithRationale(Activity activity, String[] permissions, String reason, PermissionCallback callback) {
        PermissionHelper.request(activity, permissions, reason, callback);
    }

    public static void showSettingsDialog(Activity activity, CharSequence title, CharSequence message) {
        PermissionHelper.showDeniedDialog(activity, title, message);
    }
}
