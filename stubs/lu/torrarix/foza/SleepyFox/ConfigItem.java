package lu.torrarix.foza.SleepyFox;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stands in for MiPush's ConfigItem struct (one cloud-config entry), which no registry serves and
 * the tree does not hold: its fields are unknown here, so it reads past the struct and writes an
 * empty one.
 */
public class ConfigItem implements TBase {
    public static final TStruct STRUCT_DESC = new TStruct("ConfigItem");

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

    @Override
    public int compareTo(Object other) {
        // Any two ConfigItems compare as 0 here, while Thrift-generated structs go on to compare
        // their fields.
        return getClass().getName().compareTo(other.getClass().getName());
    }
}
