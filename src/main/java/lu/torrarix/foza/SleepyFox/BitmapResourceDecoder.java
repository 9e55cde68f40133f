package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Accepts any decoder. Each decode call moves the decoder on by one frame.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool pool) {
        this.bitmapPool = pool;
    }

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull DecodeOptions options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height, @NonNull DecodeOptions options) {
        // The width and height arguments are ignored, and the frame is wrapped with the pool.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }
}
