/*
 * Holds one send-message request as a Thrift struct with twelve numbered fields and moves it to
 * and from a TProtocol. read loops over incoming fields, matches each by id and wire type, skips
 * mismatches and unknown ids, and calls validate once the stop marker arrives. write calls
 * validate first and then emits only the fields that are present, in id order. Each object field
 * counts as present when it is non-null, and the primitive needAck uses bit 0 of setFields;
 * equalsFields, compareMessage and toString all use these same presence checks. id and appId are
 * required, so both read and write throw if either is null.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

public class XmPushActionSendMessage implements TBase, Serializable, Cloneable {
    /**
     * Passed to writeStructBegin when the struct is written.
     */
    public static final TStruct STRUCT_DESC = new TStruct("XmPushActionSendMessage");
    /**
     * Each descriptor pairs a field id with its Thrift type code: 11 is string, 12 a nested
     * struct, 2 bool and 13 map. read's switch checks the same id and type pairs, so the two must
     * change together.
     */
    public static final TField DEBUG_FIELD_DESC = new TField("", (byte) 11, (short) 1);
    public static final TField TARGET_FIELD_DESC = new TField("", (byte) 12, (short) 2);
    public static final TField ID_FIELD_DESC = new TField("", (byte) 11, (short) 3);
    public static final TField APP_ID_FIELD_DESC = new TField("", (byte) 11, (short) 4);
    public static final TField PACKAGE_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 5);
    public static final TField TOPIC_FIELD_DESC = new TField("", (byte) 11, (short) 6);
    public static final TField ALIAS_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 7);
    public static final TField MESSAGE_FIELD_DESC = new TField("", (byte) 12, (short) 8);
    public static final TField NEED_ACK_FIELD_DESC = new TField("", (byte) 2, (short) 9);
    public static final TField PARAMS_FIELD_DESC = new TField("", (byte) 13, (short) 10);
    public static final TField CATEGORY_FIELD_DESC = new TField("", (byte) 11, (short) 11);
    public static final TField USER_ACCOUNT_FIELD_DESC = new TField("", (byte) 11, (short) 12);
    public String debug;
    public String topic;
    public String aliasName;
    public PushMessage message;
    /**
     * Bit 0 records whether needAck was set, because a primitive boolean cannot be null. read sets
     * this bit, and write, equalsFields, compareMessage and toString consult it.
     */
    public BitSet setFields = new BitSet(1);
    /**
     * Defaults to true but is written only when bit 0 of setFields is set, so a new instance sends
     * no needAck field at all.
     */
    public boolean needAck = true;
    public Map<String, String> params;
    public String category;
    public String userAccount;
    public String id;
    public String appId;
    public String packageName;
    public Target2 target;

    public String getTopic() {
        return this.topic;
    }

    /**
     * The cast throws ClassCastException when obj is some other type, before any field is
     * compared.
     */
    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return compareMessage((XmPushActionSendMessage) obj);
    }

    @Override
    public void read(TProtocol tProtocol) throws TException {
        // Each pass reads one field header and dispatches on its id. The loop exits only through
        // the stop branch or an exception thrown by the protocol or validate.
        tProtocol.readStructBegin();
        while (true) {
            TField field = tProtocol.readFieldBegin();
            byte b = field.type;
            // Type 0 is Thrift's stop marker. validate runs only here, so a message lacking id or
            // appId fails after all its fields have been consumed.
            if (b == 0) {
                tProtocol.readStructEnd();
                validate();
                return;
            }
            // A known id that arrives with an unexpected wire type is skipped rather than read,
            // leaving that field at its previous value. Unknown ids are skipped as well, so
            // structs carrying extra fields still parse.
            switch (field.id) {
                case 1:
                    if (b == 11) {
                        this.debug = tProtocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 2:
                    if (b == 12) {
                        Target2 target2 = new Target2();
                        this.target = target2;
                        target2.read(tProtocol);
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 3:
                    if (b == 11) {
                        this.id = tProtocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 4:
                    if (b == 11) {
                        this.appId = tProtocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 5:
                    if (b == 11) {
                        this.packageName = tProtocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 6:
                    if (b == 11) {
                        this.topic = tProtocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 7:
                    if (b == 11) {
                        this.aliasName = tProtocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 8:
                    if (b == 12) {
                        PushMessage pushMessage = new PushMessage();
                        this.message = pushMessage;
                        pushMessage.read(tProtocol);
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 9:
                    if (b == 2) {
                        this.needAck = tProtocol.readBool();
                        // readBool alone leaves no presence record, so the bit is set here.
                        // Without it, write would omit the received value.
                        setNeedAckIsSet(true);
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 10:
                    if (b == 13) {
                        TMap map = tProtocol.readMapBegin();
                        // A negative declared size is rejected before any entries are read. A size
                        // of 0 still yields an empty, non-null map, which counts as present.
                        if (map.size < 0) {
                            throw new TProtocolException("Negative map size: " + map.size);
                        }
                        // A fresh map replaces any earlier params, so a repeated field 10 keeps
                        // only the last occurrence. Duplicate keys inside one map keep the last
                        // value, since put overwrites.
                        this.params = new HashMap<>();
                        for (int i = 0; i < map.size; i++) {
                            String key = tProtocol.readString();
                            this.params.put(key, tProtocol.readString());
                        }
                        tProtocol.readMapEnd();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 11:
                    if (b == 11) {
                        this.category = tProtocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                case 12:
                    if (b == 11) {
                        this.userAccount = tProtocol.readString();
                        break;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                        break;
                    }
                default:
                    TProtocolUtil.skip(tProtocol, b);
                    break;
            }
            tProtocol.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        // Validation comes before writeStructBegin, so a missing id or appId throws before any
        // part of this struct is emitted.
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        // For object fields each isSet method is the same null test, so every optional field is
        // emitted exactly when it is non-null.
        if (this.debug != null && isSetDebug()) {
            tProtocol.writeFieldBegin(DEBUG_FIELD_DESC);
            tProtocol.writeString(this.debug);
            tProtocol.writeFieldEnd();
        }
        if (this.target != null && isSetTarget()) {
            tProtocol.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        // id and appId are gated on the null check alone. validate has just ensured both are
        // non-null, so they appear in every written struct.
        if (this.id != null) {
            tProtocol.writeFieldBegin(ID_FIELD_DESC);
            tProtocol.writeString(this.id);
            tProtocol.writeFieldEnd();
        }
        if (this.appId != null) {
            tProtocol.writeFieldBegin(APP_ID_FIELD_DESC);
            tProtocol.writeString(this.appId);
            tProtocol.writeFieldEnd();
        }
        if (this.packageName != null && isSetPackageName()) {
            tProtocol.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            tProtocol.writeString(this.packageName);
            tProtocol.writeFieldEnd();
        }
        if (this.topic != null && isSetTopic()) {
            tProtocol.writeFieldBegin(TOPIC_FIELD_DESC);
            tProtocol.writeString(this.topic);
            tProtocol.writeFieldEnd();
        }
        if (this.aliasName != null && isSetAliasName()) {
            tProtocol.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
            tProtocol.writeString(this.aliasName);
            tProtocol.writeFieldEnd();
        }
        if (this.message != null && isSetMessage()) {
            tProtocol.writeFieldBegin(MESSAGE_FIELD_DESC);
            this.message.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        // needAck is gated only on its presence bit, so the default true is never sent unless
        // setNeedAckIsSet(true) was called or read received the field.
        if (isSetNeedAck()) {
            tProtocol.writeFieldBegin(NEED_ACK_FIELD_DESC);
            tProtocol.writeBool(this.needAck);
            tProtocol.writeFieldEnd();
        }
        if (this.params != null && isSetParams()) {
            tProtocol.writeFieldBegin(PARAMS_FIELD_DESC);
            // The map header declares string keys and values (type 11) and the entry count. Key,
            // value pairs follow in HashMap iteration order, which may differ from the order they
            // were read in.
            tProtocol.writeMapBegin(new TMap((byte) 11, (byte) 11, this.params.size()));
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                tProtocol.writeString(entry.getKey());
                tProtocol.writeString(entry.getValue());
            }
            tProtocol.writeMapEnd();
            tProtocol.writeFieldEnd();
        }
        if (this.category != null && isSetCategory()) {
            tProtocol.writeFieldBegin(CATEGORY_FIELD_DESC);
            tProtocol.writeString(this.category);
            tProtocol.writeFieldEnd();
        }
        if (this.userAccount != null && isSetUserAccount()) {
            tProtocol.writeFieldBegin(USER_ACCOUNT_FIELD_DESC);
            tProtocol.writeString(this.userAccount);
            tProtocol.writeFieldEnd();
        }
        // Writes the type 0 marker that ends read's loop on the receiving side.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    /**
     * id is checked before appId, so when both are missing only the id message is raised. toString
     * prints null for either missing field, so building the message does not fail.
     */
    public void validate() throws TProtocolException {
        if (this.id == null) {
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        } else if (this.appId == null) {
            throw new TProtocolException("Required field 'appId' was not present! Struct: " + toString());
        }
    }

    /**
     * Any object that passes instanceof, including a subclass instance, is compared field by field
     * through equalsFields.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof XmPushActionSendMessage) {
            return equalsFields((XmPushActionSendMessage) obj);
        }
        return false;
    }

    public String getId() {
        return this.id;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getCategory() {
        return this.category;
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public String getUserAccount() {
        return this.userAccount;
    }

    public PushMessage getMessage() {
        return this.message;
    }

    /**
     * needAck presence comes from the bit rather than the field value, so a needAck of false can
     * still count as present.
     */
    public boolean isSetNeedAck() {
        return this.setFields.get(0);
    }

    public void setNeedAckIsSet(boolean value) {
        this.setFields.set(0, value);
    }

    /**
     * Presence for object fields is plain non-null, so assigning null to a public field clears it
     * for write, equality, ordering and toString alike.
     */
    public boolean isSetDebug() {
        return this.debug != null;
    }

    public boolean isSetTarget() {
        return this.target != null;
    }

    public boolean isSetId() {
        return this.id != null;
    }

    public boolean isSetAppId() {
        return this.appId != null;
    }

    public boolean isSetPackageName() {
        return this.packageName != null;
    }

    public boolean isSetTopic() {
        return this.topic != null;
    }

    public boolean isSetAliasName() {
        return this.aliasName != null;
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    public boolean isSetParams() {
        return this.params != null;
    }

    public boolean isSetCategory() {
        return this.category != null;
    }

    public boolean isSetUserAccount() {
        return this.userAccount != null;
    }

    /**
     * Every field follows the same rule: two absent fields match, one absent and one present fail,
     * and two present fields must have equal values. target uses isEqualTo, message uses
     * deepEquals, and params uses Map.equals, which ignores entry order.
     */
    public boolean equalsFields(XmPushActionSendMessage xmPushActionSendMessage) {
        if (xmPushActionSendMessage == null) {
            return false;
        }
        boolean isSetDebug = isSetDebug();
        boolean isSetDebug2 = xmPushActionSendMessage.isSetDebug();
        // The presence terms are tested before equals is reached, so a null field is never
        // dereferenced. For example, debug "x" against null fails on presence alone.
        if ((isSetDebug || isSetDebug2) && (!isSetDebug || !isSetDebug2 || !this.debug.equals(xmPushActionSendMessage.debug))) {
            return false;
        }
        boolean isSetTarget = isSetTarget();
        boolean isSetTarget2 = xmPushActionSendMessage.isSetTarget();
        if ((isSetTarget || isSetTarget2) && (!isSetTarget || !isSetTarget2 || !this.target.isEqualTo(xmPushActionSendMessage.target))) {
            return false;
        }
        boolean isSetId = isSetId();
        boolean isSetId2 = xmPushActionSendMessage.isSetId();
        if ((isSetId || isSetId2) && (!isSetId || !isSetId2 || !this.id.equals(xmPushActionSendMessage.id))) {
            return false;
        }
        boolean isSetAppId = isSetAppId();
        boolean isSetAppId2 = xmPushActionSendMessage.isSetAppId();
        if ((isSetAppId || isSetAppId2) && (!isSetAppId || !isSetAppId2 || !this.appId.equals(xmPushActionSendMessage.appId))) {
            return false;
        }
        boolean isSetPackageName = isSetPackageName();
        boolean isSetPackageName2 = xmPushActionSendMessage.isSetPackageName();
        if ((isSetPackageName || isSetPackageName2) && (!isSetPackageName || !isSetPackageName2 || !this.packageName.equals(xmPushActionSendMessage.packageName))) {
            return false;
        }
        boolean isSetTopic = isSetTopic();
        boolean isSetTopic2 = xmPushActionSendMessage.isSetTopic();
        if ((isSetTopic || isSetTopic2) && (!isSetTopic || !isSetTopic2 || !this.topic.equals(xmPushActionSendMessage.topic))) {
            return false;
        }
        boolean isSetAliasName = isSetAliasName();
        boolean isSetAliasName2 = xmPushActionSendMessage.isSetAliasName();
        if ((isSetAliasName || isSetAliasName2) && (!isSetAliasName || !isSetAliasName2 || !this.aliasName.equals(xmPushActionSendMessage.aliasName))) {
            return false;
        }
        boolean isSetMessage = isSetMessage();
        boolean isSetMessage2 = xmPushActionSendMessage.isSetMessage();
        if ((isSetMessage || isSetMessage2) && (!isSetMessage || !isSetMessage2 || !this.message.deepEquals(xmPushActionSendMessage.message))) {
            return false;
        }
        boolean isSetNeedAck = isSetNeedAck();
        boolean isSetNeedAck2 = xmPushActionSendMessage.isSetNeedAck();
        // Presence bits are compared before the values, so two instances whose needAck values
        // differ are still equal while neither has its bit set.
        if ((isSetNeedAck || isSetNeedAck2) && (!isSetNeedAck || !isSetNeedAck2 || this.needAck != xmPushActionSendMessage.needAck)) {
            return false;
        }
        boolean isSetParams = isSetParams();
        boolean isSetParams2 = xmPushActionSendMessage.isSetParams();
        if ((isSetParams || isSetParams2) && (!isSetParams || !isSetParams2 || !this.params.equals(xmPushActionSendMessage.params))) {
            return false;
        }
        boolean isSetCategory = isSetCategory();
        boolean isSetCategory2 = xmPushActionSendMessage.isSetCategory();
        if ((isSetCategory || isSetCategory2) && (!isSetCategory || !isSetCategory2 || !this.category.equals(xmPushActionSendMessage.category))) {
            return false;
        }
        boolean isSetUserAccount = isSetUserAccount();
        boolean isSetUserAccount2 = xmPushActionSendMessage.isSetUserAccount();
        // As the last field, its result is returned directly instead of falling through to the
        // final true.
        if (isSetUserAccount || isSetUserAccount2) {
            return isSetUserAccount && isSetUserAccount2 && this.userAccount.equals(xmPushActionSendMessage.userAccount);
        }
        return true;
    }

    /**
     * Every instance returns 0, so any two equal instances share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order 1 to 12. For each field, presence is compared first, and
     * an absent field sorts before a present one because Boolean false compares below true. Values
     * are compared only when both sides have the field, and the first nonzero result decides.
     */
    public int compareMessage(XmPushActionSendMessage xmPushActionSendMessage) {
        int needAckResult;
        int aliasNameResult;
        int topicResult;
        int packageNameResult;
        int appIdResult;
        int idResult;
        int targetResult;
        int messageResult;
        int debugResult;
        if (getClass().equals(xmPushActionSendMessage.getClass())) {
            // For example, if this has debug and the other does not, this gives 1 and the
            // comparison ends without looking at any later field.
            int compareTo = Boolean.valueOf(isSetDebug()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetDebug()));
            if (compareTo != 0) {
                return compareTo;
            }
            // Once the presence check passes, both sides hold debug whenever isSetDebug() is true
            // here, so compareStrings receives two non-null values.
            if (isSetDebug() && (debugResult = CompareUtils.compareStrings(this.debug, xmPushActionSendMessage.debug)) != 0) {
                return debugResult;
            }
            int compareTo2 = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetTarget()));
            if (compareTo2 != 0) {
                return compareTo2;
            }
            // Nested structs go through CompareUtils.compareComparables, while string fields use
            // compareStrings.
            if (isSetTarget() && (targetResult = CompareUtils.compareComparables(this.target, xmPushActionSendMessage.target)) != 0) {
                return targetResult;
            }
            int compareTo3 = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetId()));
            if (compareTo3 != 0) {
                return compareTo3;
            }
            if (isSetId() && (idResult = CompareUtils.compareStrings(this.id, xmPushActionSendMessage.id)) != 0) {
                return idResult;
            }
            int compareTo4 = Boolean.valueOf(isSetAppId()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetAppId()));
            if (compareTo4 != 0) {
                return compareTo4;
            }
            if (isSetAppId() && (appIdResult = CompareUtils.compareStrings(this.appId, xmPushActionSendMessage.appId)) != 0) {
                return appIdResult;
            }
            int compareTo5 = Boolean.valueOf(isSetPackageName()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetPackageName()));
            if (compareTo5 != 0) {
                return compareTo5;
            }
            if (isSetPackageName() && (packageNameResult = CompareUtils.compareStrings(this.packageName, xmPushActionSendMessage.packageName)) != 0) {
                return packageNameResult;
            }
            int compareTo6 = Boolean.valueOf(isSetTopic()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetTopic()));
            if (compareTo6 != 0) {
                return compareTo6;
            }
            if (isSetTopic() && (topicResult = CompareUtils.compareStrings(this.topic, xmPushActionSendMessage.topic)) != 0) {
                return topicResult;
            }
            int compareTo7 = Boolean.valueOf(isSetAliasName()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetAliasName()));
            if (compareTo7 != 0) {
                return compareTo7;
            }
            if (isSetAliasName() && (aliasNameResult = CompareUtils.compareStrings(this.aliasName, xmPushActionSendMessage.aliasName)) != 0) {
                return aliasNameResult;
            }
            int compareTo8 = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetMessage()));
            if (compareTo8 != 0) {
                return compareTo8;
            }
            if (isSetMessage() && (messageResult = CompareUtils.compareComparables(this.message, xmPushActionSendMessage.message)) != 0) {
                return messageResult;
            }
            int compareTo9 = Boolean.valueOf(isSetNeedAck()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetNeedAck()));
            if (compareTo9 != 0) {
                return compareTo9;
            }
            // The values are compared only when both presence bits are set. With both bits clear,
            // differing needAck values do not affect the order.
            if (isSetNeedAck() && (needAckResult = CompareUtils.compareBooleans(this.needAck, xmPushActionSendMessage.needAck)) != 0) {
                return needAckResult;
            }
            int compareTo10 = Boolean.valueOf(isSetParams()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetParams()));
            if (compareTo10 != 0) {
                return compareTo10;
            }
            // params is ordered by CompareUtils.compareMaps, and only after both sides are known
            // to hold a map.
            if (isSetParams()) {
                int paramsResult = CompareUtils.compareMaps(this.params, xmPushActionSendMessage.params);
                if (paramsResult != 0) {
                    return paramsResult;
                }
            }
            int compareTo11 = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetCategory()));
            if (compareTo11 != 0) {
                return compareTo11;
            }
            if (isSetCategory()) {
                int categoryResult = CompareUtils.compareStrings(this.category, xmPushActionSendMessage.category);
                if (categoryResult != 0) {
                    return categoryResult;
                }
            }
            int compareTo12 = Boolean.valueOf(isSetUserAccount()).compareTo(Boolean.valueOf(xmPushActionSendMessage.isSetUserAccount()));
            if (compareTo12 != 0) {
                return compareTo12;
            }
            if (isSetUserAccount()) {
                int userAccountResult = CompareUtils.compareStrings(this.userAccount, xmPushActionSendMessage.userAccount);
                if (userAccountResult != 0) {
                    return userAccountResult;
                }
            }
            return 0;
        }
        // Reached only when the runtime classes differ, for example with a subclass. Such objects
        // are ordered by fully qualified class name, and their fields are ignored.
        return getClass().getName().compareTo(xmPushActionSendMessage.getClass().getName());
    }

    /**
     * Prints fields in id order. id and appId always appear, printed as null when missing, while
     * every other field appears only when present.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionSendMessage(");
        // firstBeforeId ends up true only when neither debug nor target was printed, so id then
        // gets no leading separator.
        boolean firstBeforeId = false;
        boolean first = true;
        if (isSetDebug()) {
            sb.append("debug:");
            String debugValue = this.debug;
            if (debugValue == null) {
                sb.append("null");
            } else {
                sb.append(debugValue);
            }
            first = false;
        }
        if (isSetTarget()) {
            // first is false only when debug was printed, so target gets a comma only in that
            // case.
            if (!first) {
                sb.append(", ");
            }
            sb.append("target:");
            Target2 target2 = this.target;
            if (target2 == null) {
                sb.append("null");
            } else {
                sb.append(target2);
            }
        } else {
            // Example: with only debug set, first is false, so firstBeforeId becomes false and ",
            // " is placed before id.
            firstBeforeId = first;
        }
        if (!firstBeforeId) {
            sb.append(", ");
        }
        sb.append("id:");
        String idValue = this.id;
        if (idValue == null) {
            sb.append("null");
        } else {
            sb.append(idValue);
        }
        // appId always follows id, so its separator needs no condition.
        sb.append(", ");
        sb.append("appId:");
        String appIdValue = this.appId;
        if (appIdValue == null) {
            sb.append("null");
        } else {
            sb.append(appIdValue);
        }
        if (isSetPackageName()) {
            sb.append(", ");
            sb.append("packageName:");
            String packageNameValue = this.packageName;
            if (packageNameValue == null) {
                sb.append("null");
            } else {
                sb.append(packageNameValue);
            }
        }
        if (isSetTopic()) {
            sb.append(", ");
            sb.append("topic:");
            String topicValue = this.topic;
            if (topicValue == null) {
                sb.append("null");
            } else {
                sb.append(topicValue);
            }
        }
        if (isSetAliasName()) {
            sb.append(", ");
            sb.append("aliasName:");
            String aliasNameValue = this.aliasName;
            if (aliasNameValue == null) {
                sb.append("null");
            } else {
                sb.append(aliasNameValue);
            }
        }
        if (isSetMessage()) {
            sb.append(", ");
            sb.append("message:");
            PushMessage pushMessage = this.message;
            if (pushMessage == null) {
                sb.append("null");
            } else {
                sb.append(pushMessage);
            }
        }
        // needAck is printed only when its bit is set, whatever its value.
        if (isSetNeedAck()) {
            sb.append(", ");
            sb.append("needAck:");
            sb.append(this.needAck);
        }
        if (isSetParams()) {
            sb.append(", ");
            sb.append("params:");
            Map<String, String> map = this.params;
            if (map == null) {
                sb.append("null");
            } else {
                // Entries are printed with the map's own toString, in its iteration order.
                sb.append(map);
            }
        }
        if (isSetCategory()) {
            sb.append(", ");
            sb.append("category:");
            String categoryValue = this.category;
            if (categoryValue == null) {
                sb.append("null");
            } else {
                sb.append(categoryValue);
            }
        }
        if (isSetUserAccount()) {
            sb.append(", ");
            sb.append("userAccount:");
            String userAccountValue = this.userAccount;
            if (userAccountValue == null) {
                sb.append("null");
            } else {
                sb.append(userAccountValue);
            }
        }
        // The closing parenthesis is added even when only id and appId were printed.
        sb.append(")");
        return sb.toString();
    }
}
