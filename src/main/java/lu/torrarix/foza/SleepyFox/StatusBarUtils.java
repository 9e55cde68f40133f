/*
 * Keeps no state; darkFont is passed unchanged as the second argument of
 * ActivityNavigator.setStatusBarLightMode.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Status bar icon colour; the work is done by {@link ActivityNavigator}.
 */
public class StatusBarUtils {

    public static void setStatusBarDarkFont(Activity activity, boolean darkFont) {
        ActivityNavigator.setStatusBarLightMode(activity, darkFont);
    }
}
