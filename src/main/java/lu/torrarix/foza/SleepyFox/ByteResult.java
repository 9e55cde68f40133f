/*
 * Holds a success flag and a byte array; the array is stored as given.
 */
package lu.torrarix.foza.SleepyFox;

public final class ByteResult {
    public final boolean success;
    public final byte[] data;

    public ByteResult(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public byte[] getData() {
        return data;
    }
}
