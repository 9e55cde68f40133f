/*
 * Forwards to KeyboardUtil.hideKeyboard, which does nothing for a null view.
 */
package lu.torrarix.foza.SleepyFox;

import android.view.View;

/**
 * The soft keyboard under the name the sandbox input screen calls; see {@link KeyboardUtil}.
 */
public class KeyboardHelper {

    public static void hideKeyboard(View view) {
        KeyboardUtil.hideKeyboard(view);
    }
}
