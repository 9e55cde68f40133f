package lu.torrarix.foza.SleepyFox;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Stands in for NotchTools' entry: reads the notch from the system display cutout (Android 9 and
 * later; none before) instead of the vendors' own checks.
 */
public class NotchScreenManager {
    public static final NotchScreenManager INSTANCE = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public int getStatusBarHeight(Window window) {
        return NotchUtils.getStatusBarHeight(window.getContext());
    }

    public int getNotchHeight(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    public boolean getNotchState(Window window) {
        return getNotchHeight(window) > 0;
    }
}
