/*
 * Each method forwards to the KeyboardUtil method of the same name. A null view is ignored there.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.view.View;

/**
 * The soft keyboard under the names the UP screens call; see {@link KeyboardUtil}.
 */
public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        KeyboardUtil.hideKeyboard(view);
    }

    public static void showKeyboard(View view) {
        KeyboardUtil.showKeyboard(view);
    }

    /**
     * This is a height heuristic, not a query to the input method.
     */
    public static boolean isKeyboardShowing(Activity activity) {
        return KeyboardUtil.isKeyboardShowing(activity);
    }
}
