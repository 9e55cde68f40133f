package lu.torrarix.foza.SleepyFox;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Adapts an encoder into a DiskStore.Writer by binding the data and options up front.
 */
public class DataWriteCallback<DataType> implements DiskStore.Writer {
    public final DataEncoder<DataType> decoder;
    public final DataType data;
    public final EncodeOptions options;

    public DataWriteCallback(DataEncoder<DataType> decoder, DataType data, EncodeOptions options) {
        this.decoder = decoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        // The return value reports whether encoding succeeded, passed straight to the store.
        return this.decoder.encode(this.data, file, this.options);
    }
}
