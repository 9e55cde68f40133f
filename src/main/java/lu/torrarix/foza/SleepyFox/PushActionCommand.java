/*
 * Holds one push action command (ids, command name and arguments, an optional target and metadata)
 * and converts it to and from Thrift protocol fields. read consumes fields by id until the stop
 * marker, skipping unknown ids or mismatched types, then validates; write validates first and
 * emits each present field in ascending id order. Presence of object fields is their non-null
 * state, while the three primitive fields use bits in setFields that read sets and that write,
 * toString, equality and ordering all consult. id, appId and cmdName are required by validate on
 * both paths.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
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

/**
 * BinarySerializer.serialize accepts any TBase and calls its write, which is how an instance
 * becomes a byte array.
 */
public class PushActionCommand implements TBase, Serializable, Cloneable {
    /**
     * Struct header handed to writeStructBegin at the start of write.
     */
    public static final TStruct STRUCT_DESC = new TStruct("XmPushActionCommand");
    /**
     * Each descriptor pairs a Thrift type code with a field id (12 struct, 11 string, 15 list, 2
     * bool, 10 i64), and read checks incoming fields against the same codes; no descriptor uses id
     * 1 or 8, so read skips those like any unknown id.
     */
    public static final TField TARGET_FIELD_DESC = new TField("", (byte) 12, (short) 2);
    public static final TField ID_FIELD_DESC = new TField("", (byte) 11, (short) 3);
    public static final TField APP_ID_FIELD_DESC = new TField("", (byte) 11, (short) 4);
    public static final TField CMD_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 5);
    public static final TField CMD_ARGS_FIELD_DESC = new TField("", (byte) 15, (short) 6);
    public static final TField PACKAGE_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 7);
    public static final TField CATEGORY_FIELD_DESC = new TField("", (byte) 11, (short) 9);
    public static final TField UPDATE_CACHE_FIELD_DESC = new TField("", (byte) 2, (short) 10);
    public static final TField RESPONSE_2_CLIENT_FIELD_DESC = new TField("", (byte) 2, (short) 11);
    public static final TField CREATED_TS_FIELD_DESC = new TField("", (byte) 10, (short) 12);
    public String appId;
    public List<String> cmdArgs;
    public String cmdName;
    public String id;
    public String category;
    public long createdTs;
    /**
     * Presence bits for the three primitive fields: bit 0 is updateCache, bit 1 response2Client
     * and bit 2 createdTs. Assigning one of those fields directly leaves its bit clear, so write,
     * toString, isEqualTo and compareFields ignore the value until the matching set...Set(true)
     * call.
     */
    public BitSet setFields = new BitSet(3);
    public Target2 target;
    public boolean updateCache = false;
    /**
     * Defaults to true, yet write emits it only when bit 1 is set, so a new instance sends no
     * response2Client field at all.
     */
    public boolean response2Client = true;
    public String packageName;

    /**
     * Chained setters return this; object fields count as present once non-null, with no flag to
     * set.
     */
    public PushActionCommand setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PushActionCommand setCategory(String category) {
        this.category = category;
        return this;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up in write,
     * toString and equality.
     */
    public PushActionCommand setCmdArgs(List<String> list) {
        this.cmdArgs = list;
        return this;
    }

    public PushActionCommand setCmdName(String cmdName) {
        this.cmdName = cmdName;
        return this;
    }

    public String getCmdName() {
        return this.cmdName;
    }

    public PushActionCommand setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public PushActionCommand setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so arguments can be added one by one without a prior
     * setCmdArgs call.
     */
    public void addCmdArg(String cmdArg) {
        if (this.cmdArgs == null) {
            this.cmdArgs = new ArrayList();
        }
        this.cmdArgs.add(cmdArg);
    }

    /**
     * Fills this object from the protocol one field per loop pass. Only fields present in the
     * input are assigned, so a reused object keeps its earlier values and set bits for every field
     * the input leaves out.
     */
    @Override // lu.torrarix.foza.SleepyFox.ProtocolStruct
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            byte typeId = field.type;
            // Type 0 is Thrift's stop marker ending the struct; validate then throws
            // TProtocolException if id, appId or cmdName is still null, even though the other
            // fields have already been assigned.
            if (typeId == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }

            // Each case reads only when the wire type matches the expected code; a field with the
            // right id but another type is skipped, leaving the old value in place instead of
            // failing.
            switch (field.id) {
                case 2:
                    if (typeId == 12) {
                        // A fresh Target2 reads its own nested fields from the same protocol,
                        // through to its own stop marker, before this loop continues.
                        this.target = new Target2();
                        this.target.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 3:
                    if (typeId == 11) {
                        this.id = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 4:
                    if (typeId == 11) {
                        this.appId = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 5:
                    if (typeId == 11) {
                        this.cmdName = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 6:
                    if (typeId == 15) {
                        TList _list0 = iprot.readListBegin();
                        // The declared count presizes a new list that replaces any earlier one; a
                        // header announcing 3 elements leads to exactly three readString calls.
                        this.cmdArgs = new ArrayList(_list0.size);
                        for (int _i1 = 0; _i1 < _list0.size; ++_i1) {

                            String _elem2;
                            _elem2 = iprot.readString();
                            this.cmdArgs.add(_elem2);

                        }
                        iprot.readListEnd();
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 7:
                    if (typeId == 11) {
                        this.packageName = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 9:
                    if (typeId == 11) {
                        this.category = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 10:
                    if (typeId == 2) {
                        this.updateCache = iprot.readBool();
                        // The bit is set along with the value, so a later write emits updateCache
                        // again; without it a read-then-write round trip would drop the field.
                        setUpdateCacheSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 11:
                    if (typeId == 2) {
                        this.response2Client = iprot.readBool();
                        setResponse2ClientSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                case 12:
                    if (typeId == 10) {
                        this.createdTs = iprot.readI64();
                        setCreatedTsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(iprot,typeId);
                    break;
                // Any id without a case, such as 1 or 8, is skipped whole, including nested
                // containers.
                default:
                    TProtocolUtil.skip(iprot,typeId);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * Runs validate before writing anything, so a missing id, appId or cmdName throws
     * TProtocolException with no bytes of this struct emitted.
     */
    @Override // lu.torrarix.foza.SleepyFox.ProtocolStruct
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Fields go out in ascending id order, each only when present; an absent optional field is
        // left out rather than written as empty.
        if (this.target != null && hasTarget()) {
            oprot.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.write(oprot);
            oprot.writeFieldEnd();
        }
        // Once validate has passed, id, appId and cmdName are non-null, so these three fields are
        // always written.
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        if (this.appId != null) {
            oprot.writeFieldBegin(APP_ID_FIELD_DESC);
            oprot.writeString(this.appId);
            oprot.writeFieldEnd();
        }
        if (this.cmdName != null) {
            oprot.writeFieldBegin(CMD_NAME_FIELD_DESC);
            oprot.writeString(this.cmdName);
            oprot.writeFieldEnd();
        }
        if (this.cmdArgs != null && hasCmdArgs()) {
            oprot.writeFieldBegin(CMD_ARGS_FIELD_DESC);
            // The list header carries element type 11 and the element count, followed by one
            // string per element; an empty list still writes a header with count 0.
            oprot.writeListBegin(new TList((byte) 11, this.cmdArgs.size()));
            for (String str0 : this.cmdArgs) {
                oprot.writeString(str0);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.packageName != null && hasPackageName()) {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            oprot.writeString(this.packageName);
            oprot.writeFieldEnd();
        }
        if (this.category != null && hasCategory()) {
            oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }
        // Primitive fields use their set bits, since a boolean or long has no null to mark
        // absence; createdTs 0 with bit 2 set is still written.
        if (isUpdateCacheSet()) {
            oprot.writeFieldBegin(UPDATE_CACHE_FIELD_DESC);
            oprot.writeBool(this.updateCache);
            oprot.writeFieldEnd();
        }
        if (isResponse2ClientSet()) {
            oprot.writeFieldBegin(RESPONSE_2_CLIENT_FIELD_DESC);
            oprot.writeBool(this.response2Client);
            oprot.writeFieldEnd();
        }
        if (isCreatedTsSet()) {
            oprot.writeFieldBegin(CREATED_TS_FIELD_DESC);
            oprot.writeI64(this.createdTs);
            oprot.writeFieldEnd();
        }
        // The stop marker is what lets read end its loop at this struct's boundary.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Checks id, then appId, then cmdName and reports only the first one missing; the message
     * embeds toString output for context.
     */
    public void validate() throws TProtocolException {
        if (this.id == null) {
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        } else if (this.appId == null) {
            throw new TProtocolException("Required field 'appId' was not present! Struct: " + toString());
        } else if (this.cmdName == null) {
            throw new TProtocolException("Required field 'cmdName' was not present! Struct: " + toString());
        }
    }

    /**
     * With target absent, id a, appId b, cmdName c and only bit 0 set with updateCache false, this
     * yields XmPushActionCommand(id:a, appId:b, cmdName:c, updateCache:false). The three required
     * fields are always printed, as null if missing; optional ones appear only when present.
     */
    @Override
    public String toString() {
        StringBuilder _sb = new StringBuilder("XmPushActionCommand(");
        boolean _first = true;
        if (hasTarget()) {
            _sb.append("target:");
            if (this.target == null) {
                _sb.append("null");
            } else {
                _sb.append(this.target);
            }
            _first = false;
        }
        // The separator before id is added only after a printed target, so the output never begins
        // with a comma.
        if (!_first) {
            _sb.append(", ");
        }
        _sb.append("id:");
        if (this.id == null) {
            _sb.append("null");
        } else {
            _sb.append(this.id);
        }
        _sb.append(", ");
        _sb.append("appId:");
        if (this.appId == null) {
            _sb.append("null");
        } else {
            _sb.append(this.appId);
        }
        _sb.append(", ");
        _sb.append("cmdName:");
        if (this.cmdName == null) {
            _sb.append("null");
        } else {
            _sb.append(this.cmdName);
        }
        // Each optional part brings its own leading separator, so absent fields leave no stray
        // commas.
        if (hasCmdArgs()) {
            _sb.append(", ");
            _sb.append("cmdArgs:");
            if (this.cmdArgs == null) {
                _sb.append("null");
            } else {
                _sb.append(this.cmdArgs);
            }
        }
        if (hasPackageName()) {
            _sb.append(", ");
            _sb.append("packageName:");
            if (this.packageName == null) {
                _sb.append("null");
            } else {
                _sb.append(this.packageName);
            }
        }
        if (hasCategory()) {
            _sb.append(", ");
            _sb.append("category:");
            if (this.category == null) {
                _sb.append("null");
            } else {
                _sb.append(this.category);
            }
        }
        if (isUpdateCacheSet()) {
            _sb.append(", ");
            _sb.append("updateCache:");
            _sb.append(this.updateCache);
        }
        if (isResponse2ClientSet()) {
            _sb.append(", ");
            _sb.append("response2Client:");
            _sb.append(this.response2Client);
        }
        if (isCreatedTsSet()) {
            _sb.append(", ");
            _sb.append("createdTs:");
            _sb.append(this.createdTs);
        }
        _sb.append(")");
        return _sb.toString();
    }

    /**
     * Null or any object that is not a PushActionCommand is unequal; otherwise isEqualTo compares
     * field by field.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof PushActionCommand) {
            return isEqualTo((PushActionCommand) object);
        }
        return false;
    }

    /**
     * For each field, two absent values match, one absent and one present fail, and two present
     * values must be equal. If only this has category set, the result is false even when every
     * other field agrees.
     */
    public boolean isEqualTo(PushActionCommand that) {
        if (that == null) {
            return false;
        }
        boolean this_present_target = hasTarget();
        boolean that_present_target = that.hasTarget();
        // Target2.isEqualTo is reached only when both targets are non-null, so neither side is
        // null here.
        if ((this_present_target || that_present_target) && !(this_present_target && that_present_target && this.target.isEqualTo(that.target))) {
            return false;
        }
        boolean this_present_id = hasId();
        boolean that_present_id = that.hasId();
        if ((this_present_id || that_present_id) && !(this_present_id && that_present_id && this.id.equals(that.id))) {
            return false;
        }
        boolean this_present_appId = hasAppId();
        boolean that_present_appId = that.hasAppId();
        if ((this_present_appId || that_present_appId) && !(this_present_appId && that_present_appId && this.appId.equals(that.appId))) {
            return false;
        }
        boolean this_present_cmdName = hasCmdName();
        boolean that_present_cmdName = that.hasCmdName();
        if ((this_present_cmdName || that_present_cmdName) && !(this_present_cmdName && that_present_cmdName && this.cmdName.equals(that.cmdName))) {
            return false;
        }
        boolean this_present_cmdArgs = hasCmdArgs();
        boolean that_present_cmdArgs = that.hasCmdArgs();
        if ((this_present_cmdArgs || that_present_cmdArgs) && !(this_present_cmdArgs && that_present_cmdArgs && this.cmdArgs.equals(that.cmdArgs))) {
            return false;
        }
        boolean this_present_packageName = hasPackageName();
        boolean that_present_packageName = that.hasPackageName();
        if ((this_present_packageName || that_present_packageName) && !(this_present_packageName && that_present_packageName && this.packageName.equals(that.packageName))) {
            return false;
        }
        boolean this_present_category = hasCategory();
        boolean that_present_category = that.hasCategory();
        if ((this_present_category || that_present_category) && !(this_present_category && that_present_category && this.category.equals(that.category))) {
            return false;
        }
        // Presence here means the set bit, so updateCache false on one side and true on the other
        // still compares equal when neither bit is set.
        boolean this_present_updateCache = isUpdateCacheSet();
        boolean that_present_updateCache = that.isUpdateCacheSet();
        if ((this_present_updateCache || that_present_updateCache) && !(this_present_updateCache && that_present_updateCache && this.updateCache == that.updateCache)) {
            return false;
        }
        boolean this_present_response2Client = isResponse2ClientSet();
        boolean that_present_response2Client = that.isResponse2ClientSet();
        if ((this_present_response2Client || that_present_response2Client) && !(this_present_response2Client && that_present_response2Client && this.response2Client == that.response2Client)) {
            return false;
        }
        boolean this_present_createdTs = isCreatedTsSet();
        boolean that_present_createdTs = that.isCreatedTsSet();
        if ((this_present_createdTs || that_present_createdTs) && !(this_present_createdTs && that_present_createdTs && this.createdTs == that.createdTs)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasAppId() {
        return this.appId != null;
    }

    public boolean hasCmdName() {
        return this.cmdName != null;
    }

    public boolean hasCmdArgs() {
        return this.cmdArgs != null;
    }

    public boolean hasPackageName() {
        return this.packageName != null;
    }

    public boolean hasTarget() {
        return this.target != null;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    /**
     * Bits 0 to 2 of setFields are read and written only by these three accessor pairs; every
     * other method goes through them.
     */
    public boolean isUpdateCacheSet() {
        return this.setFields.get(0);
    }

    public void setUpdateCacheSet(boolean value) {
        this.setFields.set(0, value);
    }

    public boolean isResponse2ClientSet() {
        return this.setFields.get(1);
    }

    public void setResponse2ClientSet(boolean value) {
        this.setFields.set(1, value);
    }

    public boolean isCreatedTsSet() {
        return this.setFields.get(2);
    }

    public void setCreatedTsSet(boolean value) {
        this.setFields.set(2, value);
    }

    /**
     * The cast is unchecked, so an argument of another type throws ClassCastException, and a null
     * argument fails with NullPointerException at orgArg.getClass() in compareFields.
     */
    @Override
    public int compareTo(Object arg0) {
        return compareFields((PushActionCommand) arg0);
    }

    /**
     * Walks the fields in id order, first by presence, where absent sorts before present because
     * Boolean false compares below true, then by value when both are present. If this has no
     * target and orgArg has one, the first step returns a negative result without looking further.
     */
    public int compareFields(PushActionCommand orgArg) {
        int lastComparison = 0;
        // Objects of different runtime classes, such as a subclass instance, are ordered by class
        // name before any field is examined.
        if (!getClass().equals(orgArg.getClass())) {
            return getClass().getName().compareTo(orgArg.getClass().getName());
        }
        int i = Boolean.valueOf(hasTarget()).compareTo(Boolean.valueOf(orgArg.hasTarget()));
        if (i != 0) {
            return i;
        }
        // Value comparisons are handed to CompareUtils; the first nonzero result ends the walk, so
        // later fields only break ties.
        if (hasTarget() && (lastComparison = CompareUtils.compareComparables(this.target, orgArg.target)) != 0) {
            return lastComparison;
        }
        Boolean valueOf = Boolean.valueOf(hasId());
        int compareTo = valueOf.compareTo(Boolean.valueOf(orgArg.hasId()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (hasId() && (lastComparison = CompareUtils.compareStrings(this.id, orgArg.id)) != 0) {
            return lastComparison;
        }
        Boolean valueOf2 = Boolean.valueOf(hasAppId());
        int compareTo2 = valueOf2.compareTo(Boolean.valueOf(orgArg.hasAppId()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (hasAppId() && (lastComparison = CompareUtils.compareStrings(this.appId, orgArg.appId)) != 0) {
            return lastComparison;
        }
        Boolean valueOf3 = Boolean.valueOf(hasCmdName());
        int compareTo3 = valueOf3.compareTo(Boolean.valueOf(orgArg.hasCmdName()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (hasCmdName() && (lastComparison = CompareUtils.compareStrings(this.cmdName, orgArg.cmdName)) != 0) {
            return lastComparison;
        }
        Boolean valueOf4 = Boolean.valueOf(hasCmdArgs());
        int compareTo4 = valueOf4.compareTo(Boolean.valueOf(orgArg.hasCmdArgs()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (hasCmdArgs() && (lastComparison = CompareUtils.compareLists(this.cmdArgs, orgArg.cmdArgs)) != 0) {
            return lastComparison;
        }
        Boolean valueOf5 = Boolean.valueOf(hasPackageName());
        int compareTo5 = valueOf5.compareTo(Boolean.valueOf(orgArg.hasPackageName()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (hasPackageName() && (lastComparison = CompareUtils.compareStrings(this.packageName, orgArg.packageName)) != 0) {
            return lastComparison;
        }
        Boolean valueOf6 = Boolean.valueOf(hasCategory());
        int compareTo6 = valueOf6.compareTo(Boolean.valueOf(orgArg.hasCategory()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (hasCategory() && (lastComparison = CompareUtils.compareStrings(this.category, orgArg.category)) != 0) {
            return lastComparison;
        }
        // The primitive fields are ordered by their set bits first, so an unset updateCache sorts
        // before a set one whatever the stored value.
        Boolean valueOf7 = Boolean.valueOf(isUpdateCacheSet());
        int compareTo7 = valueOf7.compareTo(Boolean.valueOf(orgArg.isUpdateCacheSet()));
        if (compareTo7 != 0) {
            return compareTo7;
        }
        if (isUpdateCacheSet() && (lastComparison = CompareUtils.compareBooleans(this.updateCache, orgArg.updateCache)) != 0) {
            return lastComparison;
        }
        Boolean valueOf8 = Boolean.valueOf(isResponse2ClientSet());
        int compareTo8 = valueOf8.compareTo(Boolean.valueOf(orgArg.isResponse2ClientSet()));
        if (compareTo8 != 0) {
            return compareTo8;
        }
        if (isResponse2ClientSet() && (lastComparison = CompareUtils.compareBooleans(this.response2Client, orgArg.response2Client)) != 0) {
            return lastComparison;
        }
        Boolean valueOf9 = Boolean.valueOf(isCreatedTsSet());
        int compareTo9 = valueOf9.compareTo(Boolean.valueOf(orgArg.isCreatedTsSet()));
        if (compareTo9 != 0) {
            return compareTo9;
        }
        if (isCreatedTsSet() && (lastComparison = CompareUtils.compareLongs(this.createdTs, orgArg.createdTs)) != 0) {
            return lastComparison;
        }
        // Zero only when every field agrees in presence and, where present, in value.
        return 0;
    }
}
