package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lets ByteBuffer input reuse the stream-based Downsampler.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    public final Downsampler streamDecoder;

    public ByteBufferBitmapDecoder(Downsampler streamDecoder) {
        this.streamDecoder = streamDecoder;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int outWidth, int outHeight,
                                   @NonNull DecodeOptions options) throws IOException {
        // The buffer is read through a stream view so the stream decode path does the work.
        InputStream is = ByteBufferUtil.toStream(source);
        return streamDecoder.decode(is, outWidth, outHeight, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options) {
        // The check gets the buffer itself, not a stream.
        return streamDecoder.handles(source);
    }
}
