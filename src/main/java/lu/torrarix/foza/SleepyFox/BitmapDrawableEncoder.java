/*
 * Writes a BitmapDrawable to a file by unwrapping its Bitmap and passing it to a wrapped Bitmap
 * encoder, which also chooses the encode strategy.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Encodes a {@link android.graphics.drawable.BitmapDrawable} to a file by encoding its
 * {@link Bitmap}.
 */
public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        // Delegating the strategy makes drawables and bitmaps choose their encoding the same way.
        return bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> data, @NonNull File file,
                          @NonNull Options options) {
        // The bitmap is wrapped in a BitmapResource tied to the pool, because the bitmap encoder
        // takes a Resource. Its boolean result is returned as is.
        BitmapDrawable drawable = data.get();
        return bitmapEncoder.encode(
                new BitmapResource(drawable.getBitmap(), bitmapPool), file, options);
    }
}
