/*
 * One static call that attaches keyboard-height fitting to the given activity through
 * ActivityHelper.init.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * The keyboard fit of a web page under the name the web fragment calls; see {@link ActivityHelper}.
 */
public class ActivityTracker {

    public static void track(Activity activity) {
        ActivityHelper.init(activity);
    }
}
