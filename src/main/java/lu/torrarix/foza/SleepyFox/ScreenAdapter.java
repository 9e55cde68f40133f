/*
 * A single static call per activity: on Android 9 (API 28) and later it sets the window's cutout
 * mode to short edges, and on older versions it does nothing.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Lets a full-screen page draw into the display cutout (notch), so no black band is left at
 * the short edge.
 */
public class ScreenAdapter {

    public static void adapt(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // Setting the attributes back is what applies the changed mode to the window.
            activity.getWindow().setAttributes(params);
        }
    }
}
