/*
 * Passes margins and the tap check on to ViewHelper, and sizes a status-bar placeholder view to
 * the status bar's height.
 */
package lu.torrarix.foza.SleepyFox;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view helpers under the names some screens use; see {@link ViewHelper}.
 */
public class ViewUtils {
    public static void setBottomMargin(View view, int margin) {
        ViewHelper.setBottomMargin(view, margin);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewHelper.setMargins(view, left, top, right, bottom);
    }

    public static boolean isFastClick() {
        return ViewHelper.isFastClick();
    }

    /**
     * Gives a status-bar placeholder view the height of the status bar.
     */
    public static void adjustStatusBar(View viewStatusBar) {
        if (viewStatusBar == null) {
            return;
        }
        ViewGroup.LayoutParams params = viewStatusBar.getLayoutParams();
        // A view without layout params is left unchanged. Setting the params again is what makes
        // the new height take effect.
        if (params != null) {
            params.height = DensityUtil.getStatusBarHeight(viewStatusBar.getResources());
            viewStatusBar.setLayoutParams(params);
        }
    }
}
