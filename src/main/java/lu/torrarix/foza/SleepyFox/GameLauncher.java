/*
 * launchGame is one forwarding call that passes its arguments unchanged to AppLauncher.openApp.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Opens an installed game; see {@link AppLauncher}.
 */
public class GameLauncher {

    public static void launchGame(Context context, String packageName) {
        AppLauncher.openApp(context, packageName);
    }
}
