/*
 * Holds the activity it was made with, for the web page screen's use.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * The web page screen's helper, made with the screen's activity.
 */
public class WebHelper {

    public final Activity activity;

    public WebHelper(Activity activity) {
        this.activity = activity;
    }
}
