/*
 * Mutable value holder describing how an image should be saved: target width and height,
 * compression format and quality, output name and suffix, and uCrop EXIF info. The constructor
 * copies each argument into a public field, and the getters return the fields unchanged. No check
 * of the quality range, the dimensions or null values happens here.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;

import com.yalantis.ucrop.model.ExifInfo;

public class ImageSaveConfig {
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String name;
    public String suffix;
    public ExifInfo options;

    public ImageSaveConfig(int width, int height, Bitmap.CompressFormat format, int quality, String name, String suffix, ExifInfo options) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.name = name;
        this.suffix = suffix;
        this.options = options;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public ExifInfo getOptions() {
        return options;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getHeight() {
        return height;
    }
}
