/*
 * Takes only the SwipeBackConfig subtype; the helper is already attached to the window when it is
 * returned.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Creates the swipe-back helper of an activity; see {@link SwipeBackHelper#init}.
 */
public class SwipeBackHelperFactory {
    public static SwipeBackHelper create(Activity activity, SwipeBackConfig config) {
        return SwipeBackHelper.init(activity, config);
    }
}
