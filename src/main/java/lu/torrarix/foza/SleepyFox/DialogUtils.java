/*
 * Every helper narrows to one of four builders: show for message dialogs with one or two buttons,
 * the layout form of showDialog, showListDialog, and dismiss. Each builder first asks
 * ActivityNavigator.isFinishing and does nothing when the screen is going away, then stores what
 * it showed in the static dialog field, which each new dialog overwrites. dismiss therefore closes
 * only the latest dialog; earlier ones stay open until their own buttons or cancel close them. The
 * many similar wrappers differ only in the title, listeners and cancel button they pass.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

/**
 * Plain system dialogs: confirm (确定/取消), message (确定 only), a list, and a dialog with a
 * layout of one's own. They all go through {@link #show}; the last one shown can be dismissed.
 */
public class DialogUtils {

    /**
     * These are the default button labels, and OK is also the fallback when show receives a null
     * okText.
     */
    public static final String OK = "确定";
    public static final String CANCEL = "取消";

    /**
     * Holds the most recently shown dialog, or null after dismiss; it is shared across all
     * screens.
     */
    public static AlertDialog dialog;

    /**
     * Called with the dialog's window once its layout is set, to look up and wire the views.
     */
    public interface WindowCallback {
        void onWindow(Window window);
    }

    /**
     * The one dialog builder: a null title, button text or listener leaves that part out, except
     * that the positive button is always there.
     */
    public static AlertDialog show(Context context, CharSequence title, CharSequence message, CharSequence okText, DialogInterface.OnClickListener ok, CharSequence cancelText, DialogInterface.OnClickListener cancel, boolean cancelable) {
        if (ActivityNavigator.isFinishing(context)) {
            // A null return means nothing was shown, and the static dialog field still holds the
            // previous dialog.
            return null;
        }
        // A button with a null listener still closes the dialog when tapped, because AlertDialog
        // dismisses after any button click.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText == null ? OK : okText, ok)
                .setCancelable(cancelable);
        // Only a non-null cancel label adds the second button, which is how message dialogs end up
        // with a single 确定.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancel);
        }
        dialog = builder.show();
        return dialog;
    }

    public static void showConfirmDialog(Context context, CharSequence message) {
        show(context, null, message, OK, null, CANCEL, null, true);
    }

    public static void showConfirmDialog(Context context, CharSequence message, DialogInterface.OnClickListener ok) {
        show(context, null, message, OK, ok, CANCEL, null, true);
    }

    public static void showConfirmDialog(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener ok) {
        show(context, title, message, OK, ok, CANCEL, null, true);
    }

    public static void showConfirmDialog(Context context, CharSequence title, CharSequence message, CharSequence okText, DialogInterface.OnClickListener ok, CharSequence cancelText, DialogInterface.OnClickListener cancel, boolean cancelable) {
        // Unlike show, a null cancelText falls back to 取消 here, so this form always has two
        // buttons.
        show(context, title, message, okText, ok, cancelText == null ? CANCEL : cancelText, cancel, cancelable);
    }

    public static void showConfirm(Context context, CharSequence message, DialogInterface.OnClickListener ok) {
        showConfirmDialog(context, message, ok);
    }

    public static void showTitledConfirmDialog(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener ok) {
        showConfirmDialog(context, title, message, ok);
    }

    /**
     * Ask again or give up: 确定 runs retry, 取消 runs cancel.
     */
    public static void showChoiceDialog(Context context, CharSequence message, DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel) {
        // The dialog is not cancelable, so back and outside taps are ignored and the user must
        // pick one of the two buttons.
        show(context, null, message, OK, retry, CANCEL, cancel, false);
    }

    public static void showMessage(Context context, CharSequence message) {
        show(context, null, message, OK, null, null, null, true);
    }

    public static void showMessage(Context context, CharSequence title, CharSequence message) {
        show(context, title, message, OK, null, null, null, true);
    }

    public static void showMessageDialog(Context context, CharSequence title, CharSequence message) {
        showMessage(context, title, message);
    }

    public static void showMessageDialog(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener ok) {
        show(context, title, message, OK, ok, null, null, true);
    }

    public static void showAlert(Context context, CharSequence title, CharSequence message) {
        showMessage(context, title, message);
    }

    public static void showAlert(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener ok) {
        showMessageDialog(context, title, message, ok);
    }

    public static void showTip(Context context, CharSequence message) {
        showMessage(context, message);
    }

    public static void showTip(Context context, CharSequence title, CharSequence message) {
        showMessage(context, title, message);
    }

    public static void showTipDialog(Context context, CharSequence title, CharSequence message) {
        showMessage(context, title, message);
    }

    public static void showTipDialog(Context context, CharSequence message, DialogInterface.OnClickListener ok) {
        showMessageDialog(context, null, message, ok);
    }

    public static void showTipDialog(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener ok) {
        showMessageDialog(context, title, message, ok);
    }

    public static void showDialog(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel, boolean cancelable) {
        // The cancel button appears only when a cancel listener is given; with cancel null the
        // dialog has just 确定.
        show(context, title, message, OK, ok, cancel == null ? null : CANCEL, cancel, cancelable);
    }

    /**
     * A dialog showing the layout; the callback wires its views.
     */
    public static void showDialog(Context context, int layoutId, WindowCallback callback) {
        if (ActivityNavigator.isFinishing(context)) {
            return;
        }
        // The layout is set after show(), because AlertDialog builds its window content when it is
        // first shown and would replace a view set earlier.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        // Without a window the callback is never called, so the layout's views stay unwired.
        if (window != null) {
            window.setContentView(layoutId);
            callback.onWindow(window);
        }
    }

    public static void showListDialog(Context context, CharSequence[] items, DialogInterface.OnClickListener listener) {
        if (ActivityNavigator.isFinishing(context)) {
            return;
        }
        // Tapping an item runs the listener with the item's index and closes the dialog.
        dialog = new AlertDialog.Builder(context).setItems(items, listener).show();
    }

    public static void dismiss() {
        // The null check and the isShowing guard let dismiss be called repeatedly; the field is
        // cleared either way.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
