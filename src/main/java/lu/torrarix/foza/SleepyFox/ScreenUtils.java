/*
 * Thin static forwards: the three width names and getScreenHeight return ScreenUtil's values, the
 * status bar height comes from DensityUtil, and setLandscape fixes an activity's orientation.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;

/**
 * Screen size and orientation under the names the newer screens call; sizes come from
 * {@link ScreenUtil}.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return ScreenUtil.getScreenWidth();
    }

    public static int screenWidth() {
        return ScreenUtil.getScreenWidth();
    }

    public static int getWidth() {
        return ScreenUtil.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtil.getScreenHeight();
    }

    public static int getStatusBarHeight() {
        // Resources.getSystem() needs no context, but it holds only system resources, not the
        // app's own.
        return DensityUtil.getStatusBarHeight(Resources.getSystem());
    }

    public static void setLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
