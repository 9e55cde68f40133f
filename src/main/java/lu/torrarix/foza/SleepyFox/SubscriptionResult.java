/*
 * Holds one subscription result as a Thrift struct and converts it to and from a TProtocol stream.
 * read fills fields from incoming field headers until the stop marker, then validate checks that
 * id, the only required field, is present. write calls validate first and emits each present field
 * in field-id order. A reference field is present when it is non-null, while the primitive
 * errorCode keeps its presence in bit 0 of issetBitSet. compareWith, deepEquals and toString walk
 * the fields in the same order with the same presence tests.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.Serializable;
import java.util.BitSet;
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

public class SubscriptionResult implements TBase, Serializable, Cloneable {
    /**
     * With TBinaryProtocol this struct name is not put on the wire; only field headers and values
     * are written.
     */
    public static final TStruct STRUCT_DESC = new TStruct("XmPushActionSubscriptionResult");
    /**
     * In each header the byte is the Thrift wire type (11 string, 12 struct, 10 i64) and the short
     * is the field id. read matches incoming fields on these same ids and types. No field uses id
     * 5.
     */
    public static final TField DEBUG_FIELD_DESC = new TField("", (byte) 11, (short) 1);
    public static final TField TARGET_FIELD_DESC = new TField("", (byte) 12, (short) 2);
    public static final TField ID_FIELD_DESC = new TField("", (byte) 11, (short) 3);
    public static final TField APP_ID_FIELD_DESC = new TField("", (byte) 11, (short) 4);
    public static final TField ERROR_CODE_FIELD_DESC = new TField("", (byte) 10, (short) 6);
    public static final TField REASON_FIELD_DESC = new TField("", (byte) 11, (short) 7);
    public static final TField TOPIC_FIELD_DESC = new TField("", (byte) 11, (short) 8);
    public static final TField PACKAGE_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 9);
    public static final TField CATEGORY_FIELD_DESC = new TField("", (byte) 11, (short) 10);
    /**
     * Being primitive, this field cannot be null, so whether it holds a real value is tracked
     * separately in issetBitSet.
     */
    public long errorCode;
    public String debug;
    /**
     * Nested struct that reads and writes itself through its own read and write calls.
     */
    public Target2 target;
    /**
     * The required field: validate rejects a null id on both read and write.
     */
    public String id;
    public String appId;
    public String reason;
    public String topic;
    public String packageName;
    public String category;
    // Tracks whether the primitive errorCode field has been assigned.
    public BitSet issetBitSet = new BitSet(1);

    /**
     * Orders two results field by field in id order, stopping at the first difference. Objects of
     * different runtime classes are ordered by class name before any field is compared.
     */
    public int compareWith(SubscriptionResult typedOther) {
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        int rl;
        // Unset sorts before set. If only this has debug, Boolean true compared with false gives
        // 1, so this orders after typedOther.
        int lastComparison = Boolean.valueOf(isDebugSet()).compareTo(typedOther.isDebugSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isDebugSet()) {
            // Values are compared only when both sides are set, because the presence test above
            // has already returned otherwise; CompareUtils does the value comparison.
            rl = CompareUtils.compareStrings(this.debug, typedOther.debug);
            if (rl != 0) {
                return rl;
            }
        }
        lastComparison = Boolean.valueOf(isTargetSet()).compareTo(typedOther.isTargetSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isTargetSet()) {
            rl = CompareUtils.compareObjects(this.target, typedOther.target);
            if (rl != 0) {
                return rl;
            }
        }
        lastComparison = Boolean.valueOf(isIdSet()).compareTo(typedOther.isIdSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isIdSet()) {
            rl = CompareUtils.compareStrings(this.id, typedOther.id);
            if (rl != 0) {
                return rl;
            }
        }
        lastComparison = Boolean.valueOf(isAppIdSet()).compareTo(typedOther.isAppIdSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isAppIdSet()) {
            rl = CompareUtils.compareStrings(this.appId, typedOther.appId);
            if (rl != 0) {
                return rl;
            }
        }
        // Presence comes from the bit, not from the value. Two results with unset errorCode pass
        // this step even if their stored longs differ.
        lastComparison = Boolean.valueOf(isErrorCodeSet()).compareTo(typedOther.isErrorCodeSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isErrorCodeSet()) {
            rl = CompareUtils.compareLongs(this.errorCode, typedOther.errorCode);
            if (rl != 0) {
                return rl;
            }
        }
        lastComparison = Boolean.valueOf(isReasonSet()).compareTo(typedOther.isReasonSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isReasonSet()) {
            rl = CompareUtils.compareStrings(this.reason, typedOther.reason);
            if (rl != 0) {
                return rl;
            }
        }
        lastComparison = Boolean.valueOf(isTopicSet()).compareTo(typedOther.isTopicSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isTopicSet()) {
            rl = CompareUtils.compareStrings(this.topic, typedOther.topic);
            if (rl != 0) {
                return rl;
            }
        }
        lastComparison = Boolean.valueOf(isPackageNameSet()).compareTo(typedOther.isPackageNameSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isPackageNameSet()) {
            rl = CompareUtils.compareStrings(this.packageName, typedOther.packageName);
            if (rl != 0) {
                return rl;
            }
        }
        lastComparison = Boolean.valueOf(isCategorySet()).compareTo(typedOther.isCategorySet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isCategorySet()) {
            rl = CompareUtils.compareStrings(this.category, typedOther.category);
            if (rl != 0) {
                return rl;
            }
        }
        // Every field matched in both presence and value.
        return 0;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getCategory() {
        return this.category;
    }

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException when obj is not a SubscriptionResult.
        return compareWith((SubscriptionResult) obj);
    }

    public boolean isAppIdSet() {
        return this.appId != null;
    }

    public boolean isErrorCodeSet() {
        // True only after setErrorCodeSet(true), or after a read that found field 6 as an i64.
        // Assigning errorCode alone leaves this false.
        return this.issetBitSet.get(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by field content through deepEquals; a subclass instance also qualifies.
        if (obj == null) {
            return false;
        }
        if (obj instanceof SubscriptionResult) {
            return deepEquals((SubscriptionResult) obj);
        }
        return false;
    }

    public boolean isReasonSet() {
        return this.reason != null;
    }

    public boolean isTopicSet() {
        return this.topic != null;
    }

    public boolean isPackageNameSet() {
        return this.packageName != null;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever fields
        // are set.
        return 0;
    }

    public boolean isCategorySet() {
        return this.category != null;
    }

    /**
     * Prints only present fields, apart from id. For example, a result with only id "x" and
     * errorCode 5 prints XmPushActionSubscriptionResult(id:x, errorCode:5).
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("XmPushActionSubscriptionResult(");
        // first tracks whether a separator is needed; it matters only for debug and target, which
        // can come before id.
        boolean first = true;
        if (isDebugSet()) {
            str.append("debug:");
            if (this.debug == null) {
                str.append("null");
            } else {
                str.append(this.debug);
            }
            first = false;
        }
        if (isTargetSet()) {
            if (!first) {
                str.append(", ");
            }
            str.append("target:");
            if (this.target == null) {
                str.append("null");
            } else {
                str.append(this.target);
            }
            first = false;
        }
        // id is always printed, even when null, because it is the required field. A result with
        // nothing set prints XmPushActionSubscriptionResult(id:null).
        if (!first) {
            str.append(", ");
        }
        str.append("id:");
        if (this.id == null) {
            str.append("null");
        } else {
            str.append(this.id);
        }
        // From here on each part gets a leading comma unconditionally, since id has always been
        // appended before it.
        if (isAppIdSet()) {
            str.append(", ");
            str.append("appId:");
            if (this.appId == null) {
                str.append("null");
            } else {
                str.append(this.appId);
            }
        }
        // errorCode has no null form, so the stored long is printed directly once the bit is set.
        if (isErrorCodeSet()) {
            str.append(", ");
            str.append("errorCode:");
            str.append(this.errorCode);
        }
        if (isReasonSet()) {
            str.append(", ");
            str.append("reason:");
            if (this.reason == null) {
                str.append("null");
            } else {
                str.append(this.reason);
            }
        }
        if (isTopicSet()) {
            str.append(", ");
            str.append("topic:");
            if (this.topic == null) {
                str.append("null");
            } else {
                str.append(this.topic);
            }
        }
        if (isPackageNameSet()) {
            str.append(", ");
            str.append("packageName:");
            if (this.packageName == null) {
                str.append("null");
            } else {
                str.append(this.packageName);
            }
        }
        if (isCategorySet()) {
            str.append(", ");
            str.append("category:");
            if (this.category == null) {
                str.append("null");
            } else {
                str.append(this.category);
            }
        }
        str.append(")");
        return str.toString();
    }

    public String getId() {
        return this.id;
    }

    @Override
    public void write(TProtocol iprot) throws TException {
        // Runs before any output, so a result without id throws TProtocolException without leaving
        // a partial struct in the stream.
        validate();
        iprot.writeStructBegin(STRUCT_DESC);
        if (this.debug != null && isDebugSet()) {
            iprot.writeFieldBegin(DEBUG_FIELD_DESC);
            iprot.writeString(this.debug);
            iprot.writeFieldEnd();
        }
        if (this.target != null && isTargetSet()) {
            iprot.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.write(iprot);
            iprot.writeFieldEnd();
        }
        // id needs no presence test beyond non-null, and validate has already guaranteed that.
        if (this.id != null) {
            iprot.writeFieldBegin(ID_FIELD_DESC);
            iprot.writeString(this.id);
            iprot.writeFieldEnd();
        }
        if (this.appId != null && isAppIdSet()) {
            iprot.writeFieldBegin(APP_ID_FIELD_DESC);
            iprot.writeString(this.appId);
            iprot.writeFieldEnd();
        }
        // There is no null test here; only the bit decides whether field 6 is written.
        if (isErrorCodeSet()) {
            iprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
            iprot.writeI64(this.errorCode);
            iprot.writeFieldEnd();
        }
        if (this.reason != null && isReasonSet()) {
            iprot.writeFieldBegin(REASON_FIELD_DESC);
            iprot.writeString(this.reason);
            iprot.writeFieldEnd();
        }
        if (this.topic != null && isTopicSet()) {
            iprot.writeFieldBegin(TOPIC_FIELD_DESC);
            iprot.writeString(this.topic);
            iprot.writeFieldEnd();
        }
        if (this.packageName != null && isPackageNameSet()) {
            iprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            iprot.writeString(this.packageName);
            iprot.writeFieldEnd();
        }
        if (this.category != null && isCategorySet()) {
            iprot.writeFieldBegin(CATEGORY_FIELD_DESC);
            iprot.writeString(this.category);
            iprot.writeFieldEnd();
        }
        // The stop marker shows the reader where this struct's fields end, and read loops until it
        // sees it.
        iprot.writeFieldStop();
        iprot.writeStructEnd();
    }

    public boolean isIdSet() {
        return this.id != null;
    }

    public void validate() throws TProtocolException {
        // The message embeds toString, so it lists every present field of the rejected result.
        if (this.id == null) {
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    public boolean isTargetSet() {
        return this.target != null;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Fields are taken in whatever order the stream has them. Nothing is reset first, so
        // fields absent from the stream keep the values this object already held.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker: the struct ends here, and id is checked before returning.
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            // A known id with an unexpected wire type, and any unknown id such as 5, is skipped
            // whole with TProtocolUtil.skip. This keeps the stream aligned on the next field
            // header.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.debug = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 12) {
                        // A fresh Target2 replaces any earlier target and reads its nested fields
                        // up to its own stop marker.
                        this.target = new Target2();
                        this.target.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == 11) {
                        this.id = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == 11) {
                        this.appId = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == 10) {
                        this.errorCode = iprot.readI64();
                        // Marks errorCode present, so that write, comparison, equality and
                        // toString will take it into account.
                        setErrorCodeSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 7:
                    if (field.type == 11) {
                        this.reason = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 8:
                    if (field.type == 11) {
                        this.topic = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 9:
                    if (field.type == 11) {
                        this.packageName = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 10:
                    if (field.type == 11) {
                        this.category = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Closes the field before the loop reads the next header.
            iprot.readFieldEnd();
        }
    }

    public void setErrorCodeSet(boolean value) {
        // Passing false makes errorCode absent again without changing the stored long.
        this.issetBitSet.set(0, value);
    }

    public boolean isDebugSet() {
        return this.debug != null;
    }

    /**
     * A field counts as equal when it is absent on both sides, or present on both with equal
     * values. If this has reason "a" and that has none, the reason test's first part is true and
     * its second false, so the method returns false.
     */
    public boolean deepEquals(SubscriptionResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_debug = isDebugSet();
        boolean that_present_debug = that.isDebugSet();
        if ((this_present_debug || that_present_debug) && !(this_present_debug && that_present_debug && this.debug.equals(that.debug))) {
            return false;
        }
        boolean this_present_target = isTargetSet();
        boolean that_present_target = that.isTargetSet();
        // Equality of target is delegated to Target2.isEqualTo.
        if ((this_present_target || that_present_target) && !(this_present_target && that_present_target && this.target.isEqualTo(that.target))) {
            return false;
        }
        boolean this_present_id = isIdSet();
        boolean that_present_id = that.isIdSet();
        if ((this_present_id || that_present_id) && !(this_present_id && that_present_id && this.id.equals(that.id))) {
            return false;
        }
        boolean this_present_appId = isAppIdSet();
        boolean that_present_appId = that.isAppIdSet();
        if ((this_present_appId || that_present_appId) && !(this_present_appId && that_present_appId && this.appId.equals(that.appId))) {
            return false;
        }
        boolean this_present_errorCode = isErrorCodeSet();
        boolean that_present_errorCode = that.isErrorCodeSet();
        // The stored longs are compared only when both bits are set; when both are unset,
        // differing raw values still count as equal.
        if ((this_present_errorCode || that_present_errorCode) && !(this_present_errorCode && that_present_errorCode && this.errorCode == that.errorCode)) {
            return false;
        }
        boolean this_present_reason = isReasonSet();
        boolean that_present_reason = that.isReasonSet();
        if ((this_present_reason || that_present_reason) && !(this_present_reason && that_present_reason && this.reason.equals(that.reason))) {
            return false;
        }
        boolean this_present_topic = isTopicSet();
        boolean that_present_topic = that.isTopicSet();
        if ((this_present_topic || that_present_topic) && !(this_present_topic && that_present_topic && this.topic.equals(that.topic))) {
            return false;
        }
        boolean this_present_packageName = isPackageNameSet();
        boolean that_present_packageName = that.isPackageNameSet();
        if ((this_present_packageName || that_present_packageName) && !(this_present_packageName && that_present_packageName && this.packageName.equals(that.packageName))) {
            return false;
        }
        boolean this_present_category = isCategorySet();
        boolean that_present_category = that.isCategorySet();
        if ((this_present_category || that_present_category) && !(this_present_category && that_present_category && this.category.equals(that.category))) {
            return false;
        }
        return true;
    }
}
