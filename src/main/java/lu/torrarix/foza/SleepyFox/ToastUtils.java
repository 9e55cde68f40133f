/*
 * Shows short toasts while dropping any request made within 1500 ms of the last one shown, using a
 * single static timestamp shared by all callers.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static long lastToastTime;
    public static final long TOAST_INTERVAL_MS = 1500;

    /**
     * The time is recorded only when a toast is allowed. Calls at 0, 1000 and 1600 ms show,
     * suppress, then show, because the window is still measured from 0.
     */
    public static boolean shouldThrottle() {
        long now = System.currentTimeMillis();
        if(now - ToastUtils.lastToastTime < TOAST_INTERVAL_MS) {
            return true;
        }

        ToastUtils.lastToastTime = now;
        return false;
    }

    public static void showToast(Context context, String message) {
        if(!ToastUtils.shouldThrottle()) {
            // The application context avoids holding a caller's context.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as showToast.
     */
    public static void show(Context context, String message) {
        showToast(context, message);
    }
}
