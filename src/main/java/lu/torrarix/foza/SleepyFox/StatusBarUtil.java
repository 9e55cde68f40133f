/*
 * Keeps no state; the single call to ActivityNavigator.isImmersive does the whole job.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Transparent status bar; the work is done by {@link ActivityNavigator}.
 */
public class StatusBarUtil {

    public static void setTransparent(Activity activity) {
        ActivityNavigator.isImmersive(activity);
    }
}
