/*
 * Every overload ends in one of two View methods, hideKeyboard(View) or showKeyboard(View). Each
 * gets the InputMethodManager through the view's own context, so the Context arguments of the
 * other overloads are ignored. The Window overload hides through the window's decor view.
 * isKeyboardShowing does not ask the input method at all: it measures how much of the window the
 * keyboard covers.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard. The context argument of some names is not needed: the
 * view's own context reaches the input method service.
 */
public class KeyboardUtil {

    public static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            // Any view attached to the window serves here, because the call takes the window's
            // token rather than the view itself.
            imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public static void showKeyboard(View view) {
        if (view != null) {
            // Focus comes first because the input method opens only for the view that holds focus.
            view.requestFocus();
            imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(Window window) {
        if (window != null) {
            // The decor view belongs to the same window, so its token hides a keyboard opened by
            // any view inside it.
            hideKeyboard(window.getDecorView());
        }
    }

    public static void showKeyboard(Context context, View view) {
        showKeyboard(view);
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(view);
    }

    public static void showSoftKeyboard(Context context, View view) {
        showKeyboard(view);
    }

    /**
     * True when the visible window area is shorter than the screen by more than a quarter, the
     * room the keyboard takes.
     */
    public static boolean isKeyboardShowing(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        // Example with a root height of 2000: a visible bottom of 1400 leaves 600 > 500, so true;
        // a bottom of 1600 leaves 400, so false. The activity must not be null.
        return height - visible.bottom > height / 4;
    }
}
