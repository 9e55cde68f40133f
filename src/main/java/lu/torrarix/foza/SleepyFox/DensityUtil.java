/*
 * Converts sizes and changes view sizes. The no-context conversions read the system display
 * metrics. The named variants pass to dp2px, sp2px, distance, setSize or resizeByScreenWidth.
 * setSize uses -3 as a "leave unchanged" marker. This value is distinct from MATCH_PARENT (-1) and
 * WRAP_CONTENT (-2), so the real layout constants still pass through.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * dp/sp to px conversion, screen size and view sizing. Conversions use the system display
 * metrics, so they need no context; callers use several names for the same conversion.
 */
public class DensityUtil {

    /**
     * These metrics come from Resources.getSystem(), not from a context, so a context wrapped by
     * ContextHelper does not affect them.
     */
    public static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. With a density of 2.75, 10 dp is
        // 27.5, which gives 28 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        // This uses the context's own metrics, which can differ from the system's.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int toPixels(float dp) {
        return dp2px(dp);
    }

    /**
     * px to dp, rounded to the nearest dp.
     */
    public static int px2dp(float px) {
        // With a density of 2.75, 28 px is 10.18, which gives 10 dp.
        return (int) (px / metrics().density + 0.5f);
    }

    /**
     * sp to px, rounded to the nearest pixel; follows the user's font scale.
     */
    public static int sp2px(float sp) {
        // sp uses the system's scaled density, which includes the system font-size setting even
        // when ContextHelper has fixed a context's scale at 1.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()) + 0.5f);
    }

    public static int sp(float sp) {
        return sp2px(sp);
    }

    public static int spToPx(float sp) {
        return sp2px(sp);
    }

    /**
     * Height of the status bar from the system dimension, 0 when the system has none.
     */
    public static int getStatusBarHeight(Resources resources) {
        // getIdentifier returns 0 when the dimension is missing, which leads to the 0 result.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Width and height of the window's display in px: {width, height}.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // These are the current values, so width and height swap when the screen rotates.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static boolean isPad(Context context) {
        // Screens of size large or xlarge count as a pad.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Straight-line distance between two points.
     */
    public static float distance(PointF a, PointF b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float getDistance(PointF a, PointF b) {
        return distance(a, b);
    }

    public static void setWidth(View view, int width) {
        setSize(view, width, -3);
    }

    public static void setHeight(View view, int height) {
        setSize(view, -3, height);
    }

    public static void setViewHeight(View view, int height) {
        setHeight(view, height);
    }

    public static void setViewSize(View view, int width, int height) {
        setSize(view, width, height);
    }

    /**
     * Sets the layout size in px; -3 keeps that side as it is.
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view not yet attached to a parent has no params. It gets wrap-content params, which
        // any side marked -3 keeps.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (width != -3) {
            lp.width = width;
        }
        if (height != -3) {
            lp.height = height;
        }
        // Setting the params again makes the view lay itself out with the new size.
        view.setLayoutParams(lp);
    }

    /**
     * Makes the view a square whose side is the given share of the screen width.
     */
    public static void resizeByScreenWidth(Activity activity, View view, float ratio) {
        // A screen 1080 px wide with a ratio of 0.3 gives a 324 px square. The cast drops any
        // fraction.
        int side = (int) (getScreenSize(activity)[0] * ratio);
        setSize(view, side, side);
    }

    public static void resizeByScreenRatio(Activity activity, View view, float ratio) {
        resizeByScreenWidth(activity, view, ratio);
    }

    public static void setAspectRatio(Activity activity, View view, float ratio) {
        resizeByScreenWidth(activity, view, ratio);
    }

    public static void scaleImageView(Activity activity, View view, float ratio) {
        resizeByScreenWidth(activity, view, ratio);
    }
}
