/*
 * Adds nothing to ActivityHelper. It exists only so callers can construct it under this name.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * The keyboard fit of a web page under the name the main web fragment calls; see
 * {@link ActivityHelper}.
 */
public class LayoutHelper extends ActivityHelper {

    public LayoutHelper(Activity activity) {
        super(activity);
    }
}
