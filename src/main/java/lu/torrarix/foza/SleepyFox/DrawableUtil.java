package lu.torrarix.foza.SleepyFox;

import android.graphics.drawable.GradientDrawable;

/**
 * Plain shapes made in code.
 */
public class DrawableUtil {

    /**
     * A rectangle of one colour with the corner radius in pixels (0 = square corners).
     */
    public static GradientDrawable createGradientDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
