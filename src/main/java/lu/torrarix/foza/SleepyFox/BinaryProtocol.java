/*
 * Reads Thrift binary-encoded data like TBinaryProtocol, but rejects container headers and string
 * or binary lengths above the static limits with a SIZE_LIMIT TProtocolException before any
 * element or byte of the value is read. Strings and binaries whose bytes are already in the
 * transport's buffer are taken directly from that buffer. Otherwise the read falls back to the
 * transport or to the superclass. BinaryProtocolFactory builds these protocols, so every transport
 * it serves gets the limits. Writing is unchanged from TBinaryProtocol.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.transport.TTransport;

public class BinaryProtocol extends TBinaryProtocol {
    /**
     * The limits are public, static and not final, so changing one affects later reads on every
     * instance. A map header of 10000 entries passes and one of 10001 throws.
     */
    public static int MAX_MAP_SIZE = 10000;
    public static int MAX_LIST_SIZE = 10000;
    /**
     * Strings may be up to 10 MiB (10485760 bytes); binaries below may be up to 100 MiB (104857600
     * bytes).
     */
    public static int MAX_STRING_LENGTH = 10485760;
    public static int MAX_SET_SIZE = 10000;
    public static int MAX_BINARY_LENGTH = 104857600;

    public BinaryProtocol(TTransport transport, boolean strictRead, boolean strictWrite) {
        super(transport, strictRead, strictWrite);
    }

    @Override
    public TMap readMapBegin() throws TException {
        byte keyType = readByte();
        byte valueType = readByte();
        int size = readI32();
        if (size <= MAX_MAP_SIZE) {
            return new TMap(keyType, valueType, size);
        }
        throw new TProtocolException(TProtocolException.SIZE_LIMIT, "Thrift map size " + size + " out of range!");
    }

    @Override
    public ByteBuffer readBinary() throws TException {
        int size = readI32();
        if (size > MAX_BINARY_LENGTH) {
            throw new TProtocolException(TProtocolException.SIZE_LIMIT, "Thrift binary size " + size + " out of range!");
        }
        // Inherited TBinaryProtocol check of size against the bytes the transport may still
        // deliver, done before the array allocation below.
        checkReadBytesAvailable(size);
        // Fast path: the result wraps the transport's own array without copying, so its contents
        // are tied to that buffer; consumeBuffer then moves the transport past the value.
        if (this.transport.getBytesRemainingInBuffer() >= size) {
            ByteBuffer bb = ByteBuffer.wrap(this.transport.getBuffer(), this.transport.getBufferPosition(), size);
            this.transport.consumeBuffer(size);
            return bb;
        }
        // Otherwise the bytes are copied into a new array of exactly size bytes.
        byte[] buf = new byte[size];
        this.transport.readAll(buf, 0, size);
        return ByteBuffer.wrap(buf);
    }

    @Override
    public String readString() throws TException {
        int size = readI32();
        if (size > MAX_STRING_LENGTH) {
            throw new TProtocolException(TProtocolException.SIZE_LIMIT, "Thrift string size " + size + " out of range!");
        } else if (this.transport.getBytesRemainingInBuffer() >= size) {
            try {
                String s = new String(this.transport.getBuffer(), this.transport.getBufferPosition(), size, "UTF-8");
                this.transport.consumeBuffer(size);
                return s;
            } catch (UnsupportedEncodingException e) {
                throw new TException("JVM DOES NOT SUPPORT UTF-8");
            }
        } else {
            // The bytes are not all buffered yet, so the superclass reads them from the transport.
            return readStringBody(size);
        }
    }

    @Override
    public TList readListBegin() throws TException {
        byte elemType = readByte();
        int size = readI32();
        if (size <= MAX_LIST_SIZE) {
            return new TList(elemType, size);
        }
        throw new TProtocolException(TProtocolException.SIZE_LIMIT, "Thrift list size " + size + " out of range!");
    }

    @Override
    public TSet readSetBegin() throws TException {
        byte elemType = readByte();
        int size = readI32();
        if (size <= MAX_SET_SIZE) {
            return new TSet(elemType, size);
        }
        throw new TProtocolException(TProtocolException.SIZE_LIMIT, "Thrift set size " + size + " out of range!");
    }

    public static class BinaryProtocolFactory extends TBinaryProtocol.Factory {
        public BinaryProtocolFactory() {
            // Defaults to non-strict reads and strict writes, with no recursion limit override.
            super(false, true);
        }

        public BinaryProtocolFactory(boolean strictRead, boolean strictWrite, int recursionLimit) {
            super(strictRead, strictWrite, recursionLimit);
        }

        @Override
        public TProtocol getProtocol(TTransport trans) {
            TBinaryProtocol result = new BinaryProtocol(trans, this.strictRead, this.strictWrite);
            // A limit of zero leaves the protocol's own recursion limit in place.
            if (this.recursionLimit != 0) {
                result.setRecursionLimit(this.recursionLimit);
            }
            return result;
        }
    }
}
