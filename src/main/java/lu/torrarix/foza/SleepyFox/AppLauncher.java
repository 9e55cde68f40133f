/*
 * Asks the package manager for the package's launch intent and starts it through
 * ActivityNavigator. A package that is not installed or has no launcher activity yields null and
 * is skipped without error.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.Intent;

/**
 * Opens an app installed on the device at its launcher activity; nothing happens when it has none.
 */
public class AppLauncher {

    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            ActivityNavigator.startActivity(context, intent);
        }
    }
}
