/*
 * A single static Dialog is shared app-wide. show() builds a new one in code each time: a rounded
 * dark panel with a spinner and an optional text line. dismiss() clears the reference before
 * closing it. The several show and hide names all reach these two methods. A new show always
 * closes the previous dialog first, so at most one is on screen.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one "loading" dialog of the app: a spinner with an optional message over the current
 * activity. Showing it again replaces the previous one; any screen may dismiss it.
 */
public class LoadingDialog {

    /**
     * Null when no dialog was shown, or after dismiss. Any class may read or replace it.
     */
    public static Dialog dialog;

    public static void show(Context context) {
        // The defaults can be cancelled with the back key but not by touching outside.
        show(context, null, null, true, false);
    }

    public static void showLoading(Context context) {
        show(context);
    }

    /**
     * Shows the dialog over the activity; a title, when given, goes above the message. Nothing
     * is shown for a context that is not a live activity.
     */
    public static void show(Context context, CharSequence title, CharSequence message, boolean cancelable, boolean canceledOnTouchOutside) {
        // The old dialog is closed before any checks, so a call with a bad context still hides the
        // previous one.
        dismiss();
        // A Dialog needs an activity window. An application context, or an activity that
        // ActivityNavigator reports as finishing, shows nothing.
        if (!(context instanceof Activity) || ActivityNavigator.isFinishing(context)) {
            return;
        }
        int padding = DensityUtil.dp2px(20.0f);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // This is an ARGB colour: semi-transparent black, so the screen below stays faintly
        // visible.
        background.setColor(0xCC000000);
        background.setCornerRadius(DensityUtil.dp2px(8.0f));
        layout.setBackground(background);
        layout.setMinimumWidth(DensityUtil.dp2px(100.0f));
        layout.addView(new ProgressBar(context));
        // Example: title "Wait", message "Saving" gives "Wait\nSaving". An empty title gives only
        // the message. If both are empty, no text view is added.
        CharSequence text = TextUtils.isEmpty(title) ? message : TextUtils.isEmpty(message) ? title : title + "\n" + message;
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, DensityUtil.dp2px(10.0f), 0, 0);
            textView.setText(text);
            layout.addView(textView);
        }
        dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, or the window rejects it.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            // With a transparent window, only the rounded panel shows, not the default dialog
            // frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public static void showMessage(Context context, CharSequence title, CharSequence message, boolean cancelable, boolean canceledOnTouchOutside) {
        show(context, title, message, cancelable, canceledOnTouchOutside);
    }

    /**
     * Dismisses the dialog if one is showing and its activity is still there.
     */
    public static void dismiss() {
        // The field is cleared first, so even if this dialog cannot be closed, it is not tried
        // again.
        Dialog current = dialog;
        dialog = null;
        if (current == null || !current.isShowing()) {
            return;
        }
        Context context = current.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // A Dialog may hold its activity wrapped in a ContextWrapper, so one level is unwrapped.
        if (activity == null && context instanceof android.content.ContextWrapper) {
            Context base = ((android.content.ContextWrapper) context).getBaseContext();
            activity = base instanceof Activity ? (Activity) base : null;
        }
        // Closing a dialog whose activity has been destroyed can throw, so such a dialog is only
        // forgotten. If no activity can be found, it is dismissed anyway.
        if (activity == null || !activity.isDestroyed()) {
            current.dismiss();
        }
    }

    public static void hide() {
        dismiss();
    }

    public static void hideLoading() {
        dismiss();
    }

    public static void dismissLoading() {
        dismiss();
    }
}
