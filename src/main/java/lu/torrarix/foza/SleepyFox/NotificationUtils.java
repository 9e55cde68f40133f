/*
 * Builds the intent for this app's notification settings, choosing the page by Android version,
 * and starts it through ActivityNavigator.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system page where the user turns this app's notifications on or off.
 */
public class NotificationUtils {

    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // From Android 8 on, the page is chosen by the package name passed as an extra, not by
            // a URI.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // Before Android 8 there is no notification page of its own; the app details page has
            // the switch.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The details page is addressed by a "package:" URI built from this app's package
            // name.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        ActivityNavigator.startActivity(activity, intent);
    }
}
