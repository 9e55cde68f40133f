package lu.torrarix.foza.SleepyFox;

import java.io.ByteArrayOutputStream;

/**
 * Serializes structs into one reused in-memory buffer.
 */
public class BinarySerializer {
    public final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    public Protocol protocol;
    /**
     * Field initializers run in declaration order, so byteStream already exists when the transport
     * wraps it.
     */
    public final StreamTransport transport = new StreamTransport(this.byteStream);

    public BinarySerializer() {
        this(new BinaryProtocol2.Factory());
    }

    public BinarySerializer(ProtocolFactory inProtoFactory) {
        this.protocol = inProtoFactory.getProtocol(this.transport);
    }

    public byte[] serialize(ProtocolStruct struct) throws ProtocolException {
        // Clears the previous call's bytes, so each returned array holds only this struct.
        this.byteStream.reset();
        struct.write(this.protocol);
        return this.byteStream.toByteArray();
    }
}
