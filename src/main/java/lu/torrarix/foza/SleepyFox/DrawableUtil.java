/*
 * The file builds shapes and offers a tint alias; tint forwards to DrawableUtils.setTint, so it
 * mutates the drawable before tinting it.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Plain shapes made in code, and tinting (see {@link DrawableUtils}).
 */
public class DrawableUtil {

    /**
     * A rectangle of one colour with the corner radius in pixels (0 = square corners).
     */
    public static GradientDrawable createGradientDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The int radius is applied to every corner, and the colour is a packed ARGB int such as
        // 0xFFF2F2F2.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static void tint(Drawable drawable, int color) {
        DrawableUtils.setTint(drawable, color);
    }
}
