/*
 * Lets Glide's stream-based Downsampler decode bitmaps directly from a ByteBuffer. decode wraps
 * the buffer as an InputStream and passes it on with the requested width, height and options,
 * while handles asks the same Downsampler whether it accepts the buffer.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    public final Downsampler streamDecoder;

    public ByteBufferBitmapDecoder(Downsampler streamDecoder) {
        this.streamDecoder = streamDecoder;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int outWidth, int outHeight,
                                   @NonNull Options options) throws IOException {
        InputStream is = ByteBufferUtil.toStream(source);
        return streamDecoder.decode(is, outWidth, outHeight, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
        // Both calls go to one Downsampler, so the buffers accepted here are the ones decode hands
        // to it.
        return streamDecoder.handles(source);
    }
}
