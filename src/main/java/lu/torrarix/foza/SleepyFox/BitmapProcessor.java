/*
 * Static helpers that each return a new bitmap: crop cuts out a rectangle, scale divides both
 * sides by a whole number, and blur shrinks by a fraction before calling BlurUtil.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;

/**
 * Steps for the blurred header strips: cut a part out, shrink it, blur it.
 */
public class BitmapProcessor {

    public static Bitmap crop(Bitmap source, int x, int y, int width, int height) {
        // The rectangle must lie inside the source, or createBitmap throws.
        return Bitmap.createBitmap(source, x, y, width, height);
    }

    /**
     * Shrinks the bitmap by the factor: 2 gives half the width and height.
     */
    public static Bitmap scale(Bitmap source, int factor) {
        // Integer division with a floor of 1 keeps small sources valid: 3x5 with factor 4 gives
        // 1x1.
        return Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / factor),
                Math.max(1, source.getHeight() / factor), true);
    }

    /**
     * Scales the bitmap by scale (0.2 = a fifth), then blurs it with the radius.
     */
    public static Bitmap blur(Bitmap source, float scale, float radius) {
        // Rounded, with the same floor: 0.2 turns 1080x300 into 216x60.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        return BlurUtil.blur(small, radius);
    }
}
