/*
 * Glide decoder that accepts any GifDecoder and turns the decoder's next frame into a Bitmap
 * resource tied to the given BitmapPool.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.gifdecoder.GifDecoder;

public final class BitmapResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool pool) {
        this.bitmapPool = pool;
    }

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored; each call advances the decoder by one frame and
        // wraps that frame.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }
}
