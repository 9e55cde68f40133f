/*
 * Serializes a TBase struct into a byte array by writing it through a protocol bound to an
 * in-memory stream; the no-argument constructor uses Thrift's binary protocol.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.ByteArrayOutputStream;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class BinarySerializer {
    public final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    public TProtocol protocol;
    public final TIOStreamTransport transport = new TIOStreamTransport(this.byteStream);

    public BinarySerializer() {
        this(new TBinaryProtocol.Factory());
    }

    public BinarySerializer(TProtocolFactory inProtoFactory) {
        this.protocol = inProtoFactory.getProtocol(this.transport);
    }

    public byte[] serialize(TBase struct) throws TException {
        // Resetting first makes each call return only this struct's bytes, not bytes left from
        // earlier calls on the same stream.
        this.byteStream.reset();
        struct.write(this.protocol);
        return this.byteStream.toByteArray();
    }
}
