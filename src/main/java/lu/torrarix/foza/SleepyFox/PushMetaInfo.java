/*
 * Holds the metadata of one push message as a Thrift struct and moves it to and from a TProtocol.
 * String and map fields count as present when they are non-null. The five primitive fields record
 * presence in a shared bit set, which setters, read and the copy constructor keep in step with the
 * values. write calls validate first, always emits messageTs and finishes with a stop marker; read
 * accepts fields in any order, skips unknown or mistyped ones, and after the stop marker demands
 * messageTs and id. Equality, ordering and toString all walk the fields in field-id order, from 1
 * to 13.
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

public class PushMetaInfo implements TBase, Serializable, Cloneable {
    public static final TStruct STRUCT_DESC = new TStruct("PushMetaInfo");
    /**
     * Each descriptor pairs a wire type code with a field id, and the code matches the read and
     * write calls used for that field: 11 goes with the string calls, 10 with the i64 calls, 8
     * with the i32 calls, 13 with the map calls and 2 with the bool calls.
     */
    public static final TField ID_FIELD = new TField("", (byte) 11, (short) 1);
    public static final TField MESSAGE_TS_FIELD = new TField("", (byte) 10, (short) 2);
    public static final TField TOPIC_FIELD = new TField("", (byte) 11, (short) 3);
    public static final TField TITLE_FIELD = new TField("", (byte) 11, (short) 4);
    public static final TField DESCRIPTION_FIELD = new TField("", (byte) 11, (short) 5);
    public static final TField NOTIFY_TYPE_FIELD = new TField("", (byte) 8, (short) 6);
    public static final TField URL_FIELD = new TField("", (byte) 11, (short) 7);
    public static final TField PASS_THROUGH_FIELD = new TField("", (byte) 8, (short) 8);
    public static final TField NOTIFY_ID_FIELD = new TField("", (byte) 8, (short) 9);
    public static final TField EXTRA_FIELD = new TField("", (byte) 13, (short) 10);
    public static final TField INTERNAL_FIELD = new TField("", (byte) 13, (short) 11);
    public static final TField IGNORE_REG_INFO_FIELD = new TField("", (byte) 2, (short) 12);
    public static final TField APS_PROPER_FIELDS_FIELD = new TField("", (byte) 13, (short) 13);
    // set flags of the primitive fields: 0 messageTs, 1 notifyType, 2 passThrough, 3 notifyId, 4 ignoreRegInfo
    public BitSet __isset_bit_vector;
    /**
     * Counts as sent only while bit 4 is on; the boolean value alone does not decide whether field
     * 12 is written.
     */
    public boolean ignoreRegInfo;
    public String id;
    /**
     * Has no null state, so bit 0 alone tells whether it was set; read rejects input that lacks
     * it, while write sends it whatever the bit says.
     */
    public long messageTs;
    public String topic;
    public String title;
    public String description;
    public int notifyType;
    public String url;
    public int passThrough;
    public int notifyId;
    /**
     * Null means absent; otherwise sent as a string-to-string map under field 10.
     */
    public Map<String, String> extra;
    public Map<String, String> internal;
    public Map<String, String> apsProperFields;

    /**
     * Every presence bit starts clear, so messageTs and the other primitives count as unset until
     * a setter or read marks them; the strings and maps stay null and count as unset too.
     */
    public PushMetaInfo() {
        this.__isset_bit_vector = new BitSet(5);
        this.ignoreRegInfo = false;
    }

    /**
     * Returns 0 when never set; use isSetNotifyType to tell that apart from an explicit 0.
     */
    public int getNotifyType() {
        return this.notifyType;
    }

    public int getPassThrough() {
        return this.passThrough;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    /**
     * The argument is cast without a check, so a non-PushMetaInfo throws ClassCastException and a
     * null one throws NullPointerException inside compareFields.
     */
    @Override
    public int compareTo(Object obj) {
        return compareFields((PushMetaInfo) obj);
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Bit 4 controls only presence; write sends field 12 while it is on and omits it while it is
     * off, whatever ignoreRegInfo holds.
     */
    public void setIgnoreRegInfoIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Delegates to isEqualTo, which compares presence as well as value, so an unset notifyType and
     * an explicit notifyType of 0 are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof PushMetaInfo) {
            return isEqualTo((PushMetaInfo) obj);
        }
        return false;
    }

    public boolean isSetNotifyType() {
        return this.__isset_bit_vector.get(1);
    }

    public boolean isSetUrl() {
        return this.url != null;
    }

    public boolean isSetPassThrough() {
        return this.__isset_bit_vector.get(2);
    }

    /**
     * A constant result stays consistent with equals for any pair of instances.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isSetNotifyId() {
        return this.__isset_bit_vector.get(3);
    }

    public boolean isSetExtra() {
        return this.extra != null;
    }

    public boolean isSetInternal() {
        return this.internal != null;
    }

    public boolean getIgnoreRegInfo() {
        return this.ignoreRegInfo;
    }

    public boolean isSetIgnoreRegInfo() {
        return this.__isset_bit_vector.get(4);
    }

    public boolean isSetApsProperFields() {
        return this.apsProperFields != null;
    }

    /**
     * id and messageTs are always printed, with id shown as "null" when absent. Each later field
     * appears only when its isSet test passes, so with only id "a" and messageTs 5 set the output
     * is PushMetaInfo(id:a, messageTs:5).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PushMetaInfo(");
        sb.append("id:");
        String str = this.id;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        sb.append(", ");
        sb.append("messageTs:");
        sb.append(this.messageTs);
        if (isSetTopic()) {
            sb.append(", ");
            sb.append("topic:");
            str = this.topic;
            if (str == null) {
                sb.append("null");
            } else {
                sb.append(str);
            }
        }
        if (isSetTitle()) {
            sb.append(", ");
            sb.append("title:");
            str = this.title;
            if (str == null) {
                sb.append("null");
            } else {
                sb.append(str);
            }
        }
        if (isSetDescription()) {
            sb.append(", ");
            sb.append("description:");
            str = this.description;
            if (str == null) {
                sb.append("null");
            } else {
                sb.append(str);
            }
        }
        // Primitive fields are gated on their presence bits, not on their values, so an explicit 0
        // is still printed.
        if (isSetNotifyType()) {
            sb.append(", ");
            sb.append("notifyType:");
            sb.append(this.notifyType);
        }
        if (isSetUrl()) {
            sb.append(", ");
            sb.append("url:");
            str = this.url;
            if (str == null) {
                sb.append("null");
            } else {
                sb.append(str);
            }
        }
        if (isSetPassThrough()) {
            sb.append(", ");
            sb.append("passThrough:");
            sb.append(this.passThrough);
        }
        if (isSetNotifyId()) {
            sb.append(", ");
            sb.append("notifyId:");
            sb.append(this.notifyId);
        }
        if (isSetExtra()) {
            sb.append(", ");
            sb.append("extra:");
            Map<String, String> map = this.extra;
            if (map == null) {
                sb.append("null");
            } else {
                sb.append(map);
            }
        }
        if (isSetInternal()) {
            sb.append(", ");
            sb.append("internal:");
            Map<String, String> map2 = this.internal;
            if (map2 == null) {
                sb.append("null");
            } else {
                sb.append(map2);
            }
        }
        if (isSetIgnoreRegInfo()) {
            sb.append(", ");
            sb.append("ignoreRegInfo:");
            sb.append(this.ignoreRegInfo);
        }
        if (isSetApsProperFields()) {
            sb.append(", ");
            sb.append("apsProperFields:");
            Map<String, String> map3 = this.apsProperFields;
            if (map3 == null) {
                sb.append("null");
            } else {
                sb.append(map3);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Presence bits are copied first and the values after them. Strings are shared references,
     * primitives are copied whatever their bits say, and each map is rebuilt as a new HashMap, so
     * later puts on the copy do not reach the source map. A null argument throws
     * NullPointerException.
     */
    public PushMetaInfo(PushMetaInfo previous) {
        this.__isset_bit_vector = new BitSet(5);
        this.__isset_bit_vector.clear();
        // An OR into an empty set reproduces the source's bits exactly; for example, {0, 3} stays
        // {0, 3}.
        this.__isset_bit_vector.or(previous.__isset_bit_vector);
        if (previous.isSetId()) {
            this.id = previous.id;
        }
        this.messageTs = previous.messageTs;
        if (previous.isSetTopic()) {
            this.topic = previous.topic;
        }
        if (previous.isSetTitle()) {
            this.title = previous.title;
        }
        if (previous.isSetDescription()) {
            this.description = previous.description;
        }
        this.notifyType = previous.notifyType;
        if (previous.isSetUrl()) {
            this.url = previous.url;
        }
        this.passThrough = previous.passThrough;
        this.notifyId = previous.notifyId;
        if (previous.isSetExtra()) {
            // A fresh map per field detaches the copy's entry set from the source while sharing
            // the key and value strings.
            Map<String, String> hashMap = new HashMap<>();
            for (Map.Entry<String, String> entry : previous.extra.entrySet()) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
            this.extra = hashMap;
        }
        if (previous.isSetInternal()) {
            Map<String, String> hashMap = new HashMap<>();
            for (Map.Entry<String, String> entry2 : previous.internal.entrySet()) {
                hashMap.put(entry2.getKey(), entry2.getValue());
            }
            this.internal = hashMap;
        }
        this.ignoreRegInfo = previous.ignoreRegInfo;
        if (previous.isSetApsProperFields()) {
            Map<String, String> hashMap = new HashMap<>();
            for (Map.Entry<String, String> entry2 : previous.apsProperFields.entrySet()) {
                hashMap.put(entry2.getKey(), entry2.getValue());
            }
            this.apsProperFields = hashMap;
        }
    }

    /**
     * Walks the fields in id order. For each field it first compares presence, where unset sorts
     * before set because Boolean false is less than true, then compares values only when both
     * sides have the field, and it returns at the first difference. For example, if this instance
     * has an id and the other has none, the result is positive at the first step. It returns 0
     * only when every field matches in both presence and value.
     */
    public int compareFields(PushMetaInfo previous) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(previous.getClass())) {
            return getClass().getName().compareTo(previous.getClass().getName());
        }
        int result = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(previous.isSetId()));
        if (result != 0) {
            return result;
        }
        // Only this side is tested here, because the preceding step already returned unless both
        // sides agree on presence.
        if (isSetId()) {
            result = TBaseHelper.compareTo(this.id, previous.id);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetMessageTs()).compareTo(Boolean.valueOf(previous.isSetMessageTs()));
        if (result != 0) {
            return result;
        }
        // The value is compared only when the presence bit is on, so two instances whose messageTs
        // bits are both clear compare equal here even if the raw longs differ.
        if (isSetMessageTs()) {
            result = TBaseHelper.compareTo(this.messageTs, previous.messageTs);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetTopic()).compareTo(Boolean.valueOf(previous.isSetTopic()));
        if (result != 0) {
            return result;
        }
        if (isSetTopic()) {
            result = TBaseHelper.compareTo(this.topic, previous.topic);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(previous.isSetTitle()));
        if (result != 0) {
            return result;
        }
        if (isSetTitle()) {
            result = TBaseHelper.compareTo(this.title, previous.title);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetDescription()).compareTo(Boolean.valueOf(previous.isSetDescription()));
        if (result != 0) {
            return result;
        }
        if (isSetDescription()) {
            result = TBaseHelper.compareTo(this.description, previous.description);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetNotifyType()).compareTo(Boolean.valueOf(previous.isSetNotifyType()));
        if (result != 0) {
            return result;
        }
        if (isSetNotifyType()) {
            result = TBaseHelper.compareTo(this.notifyType, previous.notifyType);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetUrl()).compareTo(Boolean.valueOf(previous.isSetUrl()));
        if (result != 0) {
            return result;
        }
        if (isSetUrl()) {
            result = TBaseHelper.compareTo(this.url, previous.url);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetPassThrough()).compareTo(Boolean.valueOf(previous.isSetPassThrough()));
        if (result != 0) {
            return result;
        }
        if (isSetPassThrough()) {
            result = TBaseHelper.compareTo(this.passThrough, previous.passThrough);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetNotifyId()).compareTo(Boolean.valueOf(previous.isSetNotifyId()));
        if (result != 0) {
            return result;
        }
        if (isSetNotifyId()) {
            result = TBaseHelper.compareTo(this.notifyId, previous.notifyId);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetExtra()).compareTo(Boolean.valueOf(previous.isSetExtra()));
        if (result != 0) {
            return result;
        }
        if (isSetExtra()) {
            result = TBaseHelper.compareTo(this.extra, previous.extra);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetInternal()).compareTo(Boolean.valueOf(previous.isSetInternal()));
        if (result != 0) {
            return result;
        }
        if (isSetInternal()) {
            result = TBaseHelper.compareTo(this.internal, previous.internal);
            if (result != 0) {
                return result;
            }
        }
        // The boolean value takes part only when both presence bits are on.
        result = Boolean.valueOf(isSetIgnoreRegInfo()).compareTo(Boolean.valueOf(previous.isSetIgnoreRegInfo()));
        if (result != 0) {
            return result;
        }
        if (isSetIgnoreRegInfo()) {
            result = TBaseHelper.compareTo(this.ignoreRegInfo, previous.ignoreRegInfo);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetApsProperFields()).compareTo(Boolean.valueOf(previous.isSetApsProperFields()));
        if (result != 0) {
            return result;
        }
        if (isSetApsProperFields()) {
            result = TBaseHelper.compareTo(this.apsProperFields, previous.apsProperFields);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Passing null makes description unset, because its presence is just the non-null test; the
     * method returns this so setters can be chained.
     */
    public PushMetaInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public boolean isSetDescription() {
        return this.description != null;
    }

    public long getMessageTs() {
        return this.messageTs;
    }

    /**
     * Returns the held map itself, so changes the caller makes through it alter this struct and
     * what write sends.
     */
    public Map<String, String> getInternal() {
        return this.internal;
    }

    /**
     * Stores the value and raises bit 3 together; clearing the bit later with
     * setNotifyIdIsSet(false) keeps the value but stops write from sending it.
     */
    public PushMetaInfo setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        setNotifyIdIsSet(true);
        return this;
    }

    public void setNotifyIdIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public String getId() {
        return this.id;
    }

    /**
     * Stores the value and raises bit 2, so field 8 is written from now on.
     */
    public PushMetaInfo setPassThrough(int passThrough) {
        this.passThrough = passThrough;
        setPassThroughIsSet(true);
        return this;
    }

    /**
     * A null title leaves the field unset and keeps it out of write, toString, equality and
     * ordering.
     */
    public PushMetaInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isSetTitle() {
        return this.title != null;
    }

    public Map<String, String> getExtra() {
        return this.extra;
    }

    public PushMetaInfo setTopic(String topic) {
        this.topic = topic;
        return this;
    }

    public void setPassThroughIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * Goes through the copy constructor, so the maps are duplicated while the strings are shared.
     */
    public PushMetaInfo deepCopy() {
        return new PushMetaInfo(this);
    }

    /**
     * Creates the map on first use; putting a key that is already present replaces its value.
     */
    public void putToInternal(String key, String val) {
        if (this.internal == null) {
            this.internal = new HashMap<>();
        }
        this.internal.put(key, val);
    }

    public boolean isSetTopic() {
        return this.topic != null;
    }

    /**
     * Stores the value and raises bit 1; both steps are needed for field 6 to be written.
     */
    public PushMetaInfo setNotifyType(int notifyType) {
        this.notifyType = notifyType;
        setNotifyTypeIsSet(true);
        return this;
    }

    /**
     * validate runs before any output, so a missing id throws TProtocolException with nothing
     * written. messageTs is written unconditionally, even when its bit is clear, in which case
     * whatever the field holds, 0 by default, goes out. Optional fields follow in id order, each
     * only when present.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(MESSAGE_TS_FIELD);
        oprot.writeI64(this.messageTs);
        oprot.writeFieldEnd();
        // For reference fields presence is the null check, so this condition holds exactly when
        // topic is non-null.
        if (!(this.topic == null || !isSetTopic())) {
            oprot.writeFieldBegin(TOPIC_FIELD);
            oprot.writeString(this.topic);
            oprot.writeFieldEnd();
        }
        if (!(this.title == null || !isSetTitle())) {
            oprot.writeFieldBegin(TITLE_FIELD);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (!(this.description == null || !isSetDescription())) {
            oprot.writeFieldBegin(DESCRIPTION_FIELD);
            oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }
        if (isSetNotifyType()) {
            oprot.writeFieldBegin(NOTIFY_TYPE_FIELD);
            oprot.writeI32(this.notifyType);
            oprot.writeFieldEnd();
        }
        if (!(this.url == null || !isSetUrl())) {
            oprot.writeFieldBegin(URL_FIELD);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if (isSetPassThrough()) {
            oprot.writeFieldBegin(PASS_THROUGH_FIELD);
            oprot.writeI32(this.passThrough);
            oprot.writeFieldEnd();
        }
        if (isSetNotifyId()) {
            oprot.writeFieldBegin(NOTIFY_ID_FIELD);
            oprot.writeI32(this.notifyId);
            oprot.writeFieldEnd();
        }
        if (!(this.extra == null || !isSetExtra())) {
            oprot.writeFieldBegin(EXTRA_FIELD);
            // The map header gives the key and value types, both the string code, and the entry
            // count, and the entries follow as alternating keys and values in the map's iteration
            // order. For example, a map with 2 entries produces a header with size 2 followed by 4
            // strings.
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, this.extra.size()));
            for (Map.Entry<String, String> entry : this.extra.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (!(this.internal == null || !isSetInternal())) {
            oprot.writeFieldBegin(INTERNAL_FIELD);
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, this.internal.size()));
            for (Map.Entry<String, String> entry2 : this.internal.entrySet()) {
                oprot.writeString(entry2.getKey());
                oprot.writeString(entry2.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (isSetIgnoreRegInfo()) {
            oprot.writeFieldBegin(IGNORE_REG_INFO_FIELD);
            oprot.writeBool(this.ignoreRegInfo);
            oprot.writeFieldEnd();
        }
        if (!(this.apsProperFields == null || !isSetApsProperFields())) {
            oprot.writeFieldBegin(APS_PROPER_FIELDS_FIELD);
            oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, this.apsProperFields.size()));
            for (Map.Entry<String, String> entry3 : this.apsProperFields.entrySet()) {
                oprot.writeString(entry3.getKey());
                oprot.writeString(entry3.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker ends the field list; read relies on seeing type 0 to leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * id is the one field validate demands, so leaving it null makes both write and read throw.
     */
    public PushMetaInfo setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Bit 1 alone decides whether field 6 is written, printed, compared or counted in equality.
     */
    public void setNotifyTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Stores the caller's map itself rather than a copy, so later changes by the caller show up
     * here.
     */
    public PushMetaInfo setExtra(Map<String, String> extra) {
        this.extra = extra;
        return this;
    }

    public boolean isSetMessageTs() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Only id is checked here; the messageTs requirement is enforced separately in read after the
     * stop marker.
     */
    public void validate() throws TProtocolException {
        if (this.id == null) {
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    /**
     * Creates the map on first use, so it never throws for a fresh instance, and a repeated key
     * overwrites its earlier value.
     */
    public void putToExtra(String key, String val) {
        if (this.extra == null) {
            this.extra = new HashMap<>();
        }
        this.extra.put(key, val);
    }

    /**
     * Loops over the incoming fields until the stop marker, dispatching on the field id. A known
     * id with an unexpected wire type is skipped rather than rejected, and unknown ids are skipped
     * too, so extra fields do not stop parsing. Fields absent from the input leave their current
     * values and bits untouched, so reading into an instance that was already used mixes old and
     * new data.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        // One counter serves all three map loops, and each loop resets it to 0 before use.
        int i;
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 marks the end of the struct, so any other type means another field follows.
            if (field.type != (byte) 0) {
                switch (field.id) {
                    case (short) 1:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.id = iprot.readString();
                            break;
                        }
                    case (short) 2:
                        if (field.type != (byte) 10) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            // The bit is raised immediately, because the check after the stop
                            // marker relies on it to accept the struct.
                            this.messageTs = iprot.readI64();
                            setMessageTsIsSet(true);
                            break;
                        }
                    case (short) 3:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.topic = iprot.readString();
                            break;
                        }
                    case (short) 4:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.title = iprot.readString();
                            break;
                        }
                    case (short) 5:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.description = iprot.readString();
                            break;
                        }
                    case (short) 6:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.notifyType = iprot.readI32();
                            setNotifyTypeIsSet(true);
                            break;
                        }
                    case (short) 7:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.url = iprot.readString();
                            break;
                        }
                    case (short) 8:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.passThrough = iprot.readI32();
                            setPassThroughIsSet(true);
                            break;
                        }
                    case (short) 9:
                        if (field.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.notifyId = iprot.readI32();
                            setNotifyIdIsSet(true);
                            break;
                        }
                    case (short) 10:
                        if (field.type != (byte) 13) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            TMap map = iprot.readMapBegin();
                            // Each occurrence replaces the whole map rather than merging into it.
                            // The capacity is twice the announced size, so a header of size 3
                            // allocates room for 6 before the 3 key/value pairs are read. Java
                            // evaluates the put arguments left to right, so the key is read before
                            // its value.
                            this.extra = new HashMap<>(map.size * 2);
                            for (i = 0; i < map.size; i++) {
                                this.extra.put(iprot.readString(), iprot.readString());
                            }
                            iprot.readMapEnd();
                            break;
                        }
                    case (short) 11:
                        if (field.type != (byte) 13) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            TMap map2 = iprot.readMapBegin();
                            this.internal = new HashMap<>(map2.size * 2);
                            for (i = 0; i < map2.size; i++) {
                                this.internal.put(iprot.readString(), iprot.readString());
                            }
                            iprot.readMapEnd();
                            break;
                        }
                    case (short) 12:
                        if (field.type != (byte) 2) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            this.ignoreRegInfo = iprot.readBool();
                            setIgnoreRegInfoIsSet(true);
                            break;
                        }
                    case (short) 13:
                        if (field.type != (byte) 13) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        } else {
                            TMap map3 = iprot.readMapBegin();
                            this.apsProperFields = new HashMap<>(map3.size * 2);
                            for (i = 0; i < map3.size; i++) {
                                this.apsProperFields.put(iprot.readString(), iprot.readString());
                            }
                            iprot.readMapEnd();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                // Runs after every field, including skipped ones, to keep the protocol's per-field
                // framing balanced.
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                // messageTs is required on input even though the presence bit is not checked on
                // output; the exception message includes the partly read struct via toString.
                if (!isSetMessageTs()) {
                    throw new TProtocolException(new StringBuilder("Required field 'messageTs' was not found in serialized data! Struct: ").append(toString()).toString());
                }
                // Runs last, so a struct missing id fails only after all of its fields have been
                // consumed.
                validate();
                return;
            }
        }
    }

    public void setMessageTsIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isSetId() {
        return this.id != null;
    }

    /**
     * For each field, the result is false when exactly one side has the field or when both have it
     * with different values. messageTs is the exception: it is compared by value alone, with no
     * presence check. For example, two instances that both lack topic pass that step, but one with
     * topic "x" and one without fails it. A null argument returns false.
     */
    public boolean isEqualTo(PushMetaInfo that) {
        if (that == null) {
            return false;
        }
        boolean isSetId = isSetId();
        boolean thatIsSet = that.isSetId();
        // The two locals are reused for every field in turn, so after this step they hold topic
        // presence, then title presence, and so on, despite their names.
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.id.equals(that.id))) {
            return false;
        }
        // Two instances with clear messageTs bits but different raw values are unequal, unlike in
        // compareFields.
        if (this.messageTs != that.messageTs) {
            return false;
        }
        isSetId = isSetTopic();
        thatIsSet = that.isSetTopic();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.topic.equals(that.topic))) {
            return false;
        }
        isSetId = isSetTitle();
        thatIsSet = that.isSetTitle();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.title.equals(that.title))) {
            return false;
        }
        isSetId = isSetDescription();
        thatIsSet = that.isSetDescription();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.description.equals(that.description))) {
            return false;
        }
        isSetId = isSetNotifyType();
        thatIsSet = that.isSetNotifyType();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.notifyType == that.notifyType)) {
            return false;
        }
        isSetId = isSetUrl();
        thatIsSet = that.isSetUrl();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.url.equals(that.url))) {
            return false;
        }
        isSetId = isSetPassThrough();
        thatIsSet = that.isSetPassThrough();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.passThrough == that.passThrough)) {
            return false;
        }
        isSetId = isSetNotifyId();
        thatIsSet = that.isSetNotifyId();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.notifyId == that.notifyId)) {
            return false;
        }
        isSetId = isSetExtra();
        thatIsSet = that.isSetExtra();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.extra.equals(that.extra))) {
            return false;
        }
        isSetId = isSetInternal();
        thatIsSet = that.isSetInternal();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.internal.equals(that.internal))) {
            return false;
        }
        isSetId = isSetIgnoreRegInfo();
        thatIsSet = that.isSetIgnoreRegInfo();
        if ((isSetId || thatIsSet) && !(isSetId && thatIsSet && this.ignoreRegInfo == that.ignoreRegInfo)) {
            return false;
        }
        isSetId = isSetApsProperFields();
        thatIsSet = that.isSetApsProperFields();
        // The final field's test is written in the positive form: true when neither side has
        // apsProperFields or both hold equal maps, and false otherwise.
        if ((!isSetId && !thatIsSet) || (isSetId && thatIsSet && this.apsProperFields.equals(that.apsProperFields))) {
            return true;
        }
        return false;
    }
}
