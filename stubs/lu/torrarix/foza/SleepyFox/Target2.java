package lu.torrarix.foza.SleepyFox;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stands in for MiPush's Target struct (the push channel target), which no registry serves and
 * the tree does not hold: it keeps the fields the code sets, but their wire layout is unknown
 * here, so it reads past the struct and writes an empty one.
 */
public class Target2 implements TBase {
    public static final TStruct STRUCT_DESC = new TStruct("Target");
    public long channelId;
    public String userId;
    public String resource;

    @Override
    public void read(TProtocol iprot) throws TException {
        TProtocolUtil.skip(iprot, TType.STRUCT);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Any non-null target counts as equal, whatever its fields, unlike thrift-generated equality,
     * which compares field by field.
     */
    public boolean isEqualTo(Target2 that) {
        return that != null;
    }

    @Override
    public int compareTo(Object other) {
        return getClass().getName().compareTo(other.getClass().getName());
    }
}
