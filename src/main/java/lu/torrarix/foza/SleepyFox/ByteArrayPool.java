/*
 * Adapts byte arrays to the ArrayPool contract: size is the array length, new arrays are allocated
 * directly, and TAG names the pool.
 */
package lu.torrarix.foza.SleepyFox;

/** {@link ArrayPool} support for {@code byte[]} arrays. */
public final class ByteArrayPool implements ArrayPool<byte[]> {
  public static final String TAG = "ByteArrayPool";

  @Override public int getMaxSize() {
    return 1;
  }

  @Override public int getSize(byte[] bytes) {
    return bytes.length;
  }

  @Override public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override public String getTag() {
    return TAG;
  }
}
