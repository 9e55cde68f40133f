package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for Glide's package-private ArrayAdapterInterface (com.bumptech.glide.load.engine
 * .bitmap_recycle), under the name and method names the copied ByteArrayPool implements.
 */
public interface ArrayPool<T> {
    String getTag();

    int getSize(T array);

    T newArray(int length);

    int getMaxSize();
}
