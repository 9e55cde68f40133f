/*
 * Two separate helpers. decodeSampledBitmap reads a file in two passes to limit its size, and
 * decodeFile only forwards to it; saveBitmap compresses a bitmap into a time-named file in the
 * shared Pictures directory.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Reads pictures from files at a bounded size and saves bitmaps to the album.
 */
public class BitmapUtil {

    /**
     * Decodes the file, halving it as often as needed so that its longer side is at most maxSize
     * (a 4000x3000 photo with 1080 comes out 1000x750); null when it cannot be read.
     */
    public static Bitmap decodeSampledBitmap(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample stays a power of two, the steps inSampleSize works in. An unreadable file
        // leaves the bounds at -1, so the loop stops at 1 and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeFile(String path, int maxSize) {
        return decodeSampledBitmap(path, maxSize);
    }

    /**
     * Writes the bitmap into the public Pictures folder under the current time; null on failure.
     */
    public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        // Any format other than PNG and JPEG, such as the WEBP variants, gets ".webp".
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the folder if it is missing; if the file cannot then be opened, the exception is
        // caught below and the method returns null.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 gives the least JPEG and WEBP loss, while PNG is lossless and ignores
            // the value.
            bitmap.compress(format, 100, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
