/*
 * Writes and reads thrift binary structs. serialize logs and returns null when it fails, while
 * deserialize throws.
 */
package lu.torrarix.foza.SleepyFox;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryInputTransport;

/**
 * Turns push structs into thrift binary bytes and back.
 */
public class ThriftSerializer {

    /**
     * Returns null when the struct cannot be written.
     */
    public static byte[] serialize(TBase struct) {
        if (struct == null) {
            return null;
        }
        try {
            return new BinarySerializer().serialize(struct);
        } catch (TException e) {
            Logger.logException(e);
            return null;
        }
    }

    public static void deserialize(TBase struct, byte[] bytes) throws TException {
        if (bytes == null) {
            throw new TException("the message byte is empty.");
        }
        // The caller supplies the struct, which is filled in place from the whole array through
        // the binary protocol.
        struct.read(new TBinaryProtocol(new TMemoryInputTransport(bytes)));
    }
}
