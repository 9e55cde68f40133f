/*
 * blur reads the pixels into one array and runs boxBlurRows in pairs between that array and a
 * second one. Each call blurs along rows and transposes, so a pair blurs both directions and
 * leaves the result back in pixels in its first layout. The Context overload only forwards.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap in Java with three box-blur passes each way (close to a Gaussian blur). The
 * callers shrink the bitmap first, which keeps it cheap and softens it further.
 */
public class BlurUtil {

    public static Bitmap blur(Context context, Bitmap source, float radius) {
        return blur(source, radius);
    }

    /**
     * A new ARGB_8888 bitmap of the same size; the source is left as it is.
     */
    public static Bitmap blur(Bitmap source, float radius) {
        // The radius rounds to whole pixels, at least 1: 0.3 gives 1 and 2.5 gives 3.
        int r = Math.max(1, Math.round(radius));
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlurRows(pixels, tmp, w, h, r);
            // Width and height swap here because tmp holds the transposed image, h wide and w
            // high.
            boxBlurRows(tmp, pixels, h, w, r);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each row of in (w wide, h high) over 2r+1 pixels, edges repeated, and writes the
     * rows transposed into out, so calling it twice blurs both ways and turns the image back.
     */
    public static void boxBlurRows(int[] in, int[] out, int w, int h, int r) {
        // div is the window width: r = 2 averages 5 pixels.
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, g = 0, b = 0;
            // Primes the sum for x = 0 with indices clamped to the row, so with r = 2 the window
            // holds p0 three times, then p1 and p2.
            for (int i = -r; i <= r; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                // The unsigned shift keeps an alpha of 255 at 255 instead of making it negative.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Writes to the transposed spot; each integer average is at most 255, so it fits
                // back into its byte.
                out[x * h + y] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // Slides the window: the pixel entering at x+r+1 is added and the one leaving at
                // x-r is removed, both clamped to the edge, so each step costs the same whatever r
                // is.
                int add = in[row + Math.min(x + r + 1, w - 1)];
                int drop = in[row + Math.max(x - r, 0)];
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }
}
