/*
 * setTint mutates the drawable and then tints it through DrawableCompat; toBitmap either returns
 * an existing bitmap or renders the drawable onto a new ARGB_8888 bitmap.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tinting drawables and drawing them into bitmaps.
 */
public class DrawableUtils {

    /**
     * Tints this drawable itself (mutated first, so other users of the resource keep its colour).
     */
    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable.mutate(), color);
    }

    /**
     * A bitmap drawable gives its own bitmap; any other is drawn at its intrinsic size (at least
     * 1x1).
     */
    public static Bitmap toBitmap(Drawable drawable) {
        // The returned bitmap is the drawable's own, not a copy, so recycling it would break the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no natural size, such as a plain colour, reports -1, and Math.max turns
        // that into 1 pixel.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds, and they stay changed after this call.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
