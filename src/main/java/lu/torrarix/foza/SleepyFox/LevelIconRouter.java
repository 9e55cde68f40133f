/*
 * Both methods forward unchanged to IconNavigator, which opens the experience or riches level page
 * over the given activity.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * The level pages under the names the mine screen calls; see {@link IconNavigator}.
 */
public class LevelIconRouter {

    public static void openExpIconPage(Activity activity) {
        IconNavigator.openExpPage(activity);
    }

    public static void openRichIconPage(Activity activity) {
        IconNavigator.openRichPage(activity);
    }
}
