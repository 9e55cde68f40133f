/*
 * Shows one custom-styled toast at a time: centered white 14sp text on a black rounded background.
 * The latest toast is kept in a static field, so showing a new one or calling cancel first cancels
 * the previous toast. show and cancel just delegate to showToast and cancelToast.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {
    public static final String TAG = "eo2";
    /**
     * Holds the most recently shown toast; cancelling does not clear it, so a later cancel calls
     * cancel on the same toast again.
     */
    public static Toast currentToast;

    /**
     * 取消Toast
     */
    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    /**
     * 显示自定义样式的Toast
     */
    public static void showToast(Context context, CharSequence text) {
        if (context == null) {
            Log.w(TAG, "context is null");
            return;
        }
        if (context instanceof Activity) {
            // An Activity that ActivityNavigator reports as finished gets no toast, and nothing is
            // logged.
            if (ActivityNavigator.isFinished(context)) {
                return;
            }
        }
        if (TextUtils.isEmpty(text)) {
            Log.w(TAG, "toast text is empty");
            return;
        }
        text.length();
        if (currentToast != null) {
            currentToast.cancel();
        }
        // The base size is 10dp in pixels. The corner radius is half of it, and the padding is
        // twice it horizontally and 0.8 times it vertically; at 30px that gives radius 15 and
        // padding 60 by 24.
        int cornerSize = DensityUtil.dpToPx(10.0F);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.BLACK);
        drawable.setCornerRadius(cornerSize / 2);

        // The TextView becomes the toast's custom view, and the toast is shown with Toast's
        // default duration because none is set.
        currentToast = new Toast(context);
        TextView textView = new TextView(context);

        textView.setPadding((int) (cornerSize * 2), (int) (cornerSize * 0.8), (int) (cornerSize * 2), (int) (cornerSize * 0.8));
        textView.setBackgroundDrawable(drawable);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);

        currentToast.setView(textView);
        currentToast.show();
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void cancel() {
        cancelToast();
    }
}
