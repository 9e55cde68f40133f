package lu.torrarix.foza.SleepyFox;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stands in for MiPush's PushMessage struct (a message to push), which no registry serves and
 * the tree does not hold: it keeps the fields the code sets, but their wire layout is unknown
 * here, so it reads past the struct and writes an empty one.
 */
public class PushMessage implements TBase {
    public static final TStruct STRUCT_DESC = new TStruct("PushMessage");
    public MessageType action;
    public boolean notificationMessage;
    public ByteBuffer payload;
    public Target2 target;
    public String appId;
    public String packageName;
    public boolean request;
    public PushMetaInfo metaInfo;

    public void setAction(MessageType action) {
        this.action = action;
    }

    public void setNotificationMessage(boolean notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public void setPayload(ByteBuffer payload) {
        this.payload = payload;
    }

    public void setTarget(Target2 target) {
        this.target = target;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public PushMetaInfo getMetaInfo() {
        return metaInfo;
    }

    /**
     * A generated Thrift struct reads each field by its id; this skips the whole struct, so
     * reading fills no field.
     */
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
     * Any non-null message counts as equal here, while generated Thrift equality compares each
     * field.
     */
    public boolean deepEquals(PushMessage that) {
        return that != null;
    }

    @Override
    public int compareTo(Object other) {
        return getClass().getName().compareTo(other.getClass().getName());
    }
}
