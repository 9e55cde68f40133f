/*
 * Missing parent folders are created first, then the drawable is turned into a bitmap by
 * DrawableUtils.toBitmap and compressed at quality 100 into the file.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a drawable (an app icon) as an image file.
 */
public class DrawableSaver {

    /**
     * Writes the drawable to path in the format; false when it cannot be written.
     */
    public static boolean saveDrawableAsFile(Drawable drawable, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // Try-with-resources closes the stream on every path, and any failure, including folders
        // that could not be made, ends as false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return DrawableUtils.toBitmap(drawable).compress(format, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
