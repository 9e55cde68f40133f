package lu.torrarix.foza.SleepyFox;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Stands in for MiPush's relocated thrift TBase: a struct that reads and writes itself and
 * compares with its own kind (the served libthrift TBase asks for more than the copied structs
 * implement, which use it raw).
 */
public interface TBase<T extends TBase<?, ?>, F> extends Comparable<T>, Serializable {
    void read(TProtocol iprot) throws TException;

    void write(TProtocol oprot) throws TException;
}
