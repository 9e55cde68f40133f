/*
 * Adapts a Glide Encoder to DiskCache.Writer by capturing the data and options at construction;
 * when the disk cache calls write with a target file, the encoder's success flag is returned.
 */
package lu.torrarix.foza.SleepyFox;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

public class DataWriteCallback<DataType> implements DiskCache.Writer {
    public final Encoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    public DataWriteCallback(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        return this.encoder.encode(this.data, file, this.options);
    }
}
