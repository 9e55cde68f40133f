/*
 * Both sizes are read in pixels from DensityUtil's metrics on each call.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Screen size in px from the system display metrics.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return DensityUtil.metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return DensityUtil.metrics().heightPixels;
    }
}
