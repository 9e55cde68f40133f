/*
 * Both methods forward unchanged to IconNavigator, the same targets that LevelIconRouter uses,
 * under other names.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * The level pages under the names the Sjw mine screen calls; see {@link IconNavigator}.
 */
public class LevelPages {

    public static void openExpLevel(Activity activity) {
        IconNavigator.openExpPage(activity);
    }

    public static void openRichLevel(Activity activity) {
        IconNavigator.openRichPage(activity);
    }
}
