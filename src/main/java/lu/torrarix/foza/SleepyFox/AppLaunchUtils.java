/*
 * Forwards straight to AppLauncher.openApp, so a package without a launch intent opens nothing
 * here either.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Opens an installed app; see {@link AppLauncher}.
 */
public class AppLaunchUtils {

    public static void launchApp(Context context, String packageName) {
        AppLauncher.openApp(context, packageName);
    }
}
