/*
 * Every method is a one-line alias that forwards to DensityUtil, so the conversion and rounding
 * rules live there: four names lead to dp2px and pxToDp leads to px2dp.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * The same conversions as {@link DensityUtil}, under the names the newer screens call.
 */
public class DensityUtil2 {

    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dp(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dip2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int pxToDp(float px) {
        return DensityUtil.px2dp(px);
    }
}
