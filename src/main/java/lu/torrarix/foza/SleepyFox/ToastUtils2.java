/*
 * Two more method names for a toast. Both pass the same context and text to ToastUtil.showToast.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Toasts under the names the newer screens call; shown by {@link ToastUtil}.
 */
public class ToastUtils2 {

    public static void show(Context context, CharSequence text) {
        ToastUtil.showToast(context, text);
    }

    public static void showToast(Context context, CharSequence text) {
        ToastUtil.showToast(context, text);
    }
}
