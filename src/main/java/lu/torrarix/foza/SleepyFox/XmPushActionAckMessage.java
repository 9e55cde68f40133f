/*
 * Holds an acknowledgement record of twenty values and converts it to and from an Apache Thrift
 * protocol stream. read walks the incoming fields by numeric id, stores each expected one in its
 * public field, and skips ids or wire types it does not expect. write emits the present fields in
 * ascending id order and ends with a stop marker. Strings, nested structs and the map count as
 * present when non-null, while the five primitive fields depend on bits in optionalFields that the
 * setters and read switch on. Both read and write run validate, so id and appId must be non-null
 * before writing and after reading, and read also demands messageTs.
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

/**
 * Fields are public and can be assigned directly, but assigning a primitive field that way leaves
 * its presence bit clear, so write, toString and compareFields treat it as absent unless the
 * matching IsSet flag is also set.
 */
public class XmPushActionAckMessage implements TBase, Serializable, Cloneable {
    /**
     * Struct header passed to writeStructBegin in write; read does not consult it.
     */
    public static final TStruct STRUCT_DESC
            = new TStruct("XmPushActionAckMessage");

    /**
     * Each descriptor pairs a wire type code with a field id and is used only by write; read
     * matches on the raw id and type numbers in its switch, so changing an id or type here also
     * requires changing the matching case in read.
     */
    public static final TField DEBUG_FIELD_DESC
            = new TField("", (byte) 11, (short) 1);
    public static final TField TARGET_FIELD_DESC
            = new TField("", (byte) 12, (short) 2);
    public static final TField ID_FIELD_DESC
            = new TField("", (byte) 11, (short) 3);
    public static final TField APP_ID_FIELD_DESC
            = new TField("", (byte) 11, (short) 4);
    /**
     * Type 10 here matches the case 5 check in read, which reads the value with readI64.
     */
    public static final TField MESSAGE_TS_FIELD_DESC
            = new TField("", (byte) 10, (short) 5);
    public static final TField TOPIC_FIELD_DESC
            = new TField("", (byte) 11, (short) 6);
    public static final TField ALIAS_NAME_FIELD_DESC
            = new TField("", (byte) 11, (short) 7);
    public static final TField REQUEST_FIELD_DESC
            = new TField("", (byte) 12, (short) 8);
    public static final TField PACKAGE_NAME_FIELD_DESC
            = new TField("", (byte) 11, (short) 9);
    public static final TField CATEGORY_FIELD_DESC
            = new TField("", (byte) 11, (short) 10);
    /**
     * Type 2 matches the case 11 check in read, which reads the value with readBool.
     */
    public static final TField IS_ONLINE_FIELD_DESC
            = new TField("", (byte) 2, (short) 11);
    public static final TField REG_ID_FIELD_DESC
            = new TField("", (byte) 11, (short) 12);
    public static final TField CALLBACK_URL_FIELD_DESC
            = new TField("", (byte) 11, (short) 13);
    public static final TField USER_ACCOUNT_FIELD_DESC
            = new TField("", (byte) 11, (short) 14);
    /**
     * deviceStatus and geoMsgStatus share type 6, read with readI16 in cases 15 and 16.
     */
    public static final TField DEVICE_STATUS_FIELD_DESC
            = new TField("", (byte) 6, (short) 15);
    public static final TField GEO_MSG_STATUS_FIELD_DESC
            = new TField("", (byte) 6, (short) 16);
    /**
     * Ids jump from 16 to 20; an incoming field numbered 17, 18 or 19 has no case in read and
     * falls to the default skip.
     */
    public static final TField IMEI_MD5_FIELD_DESC
            = new TField("", (byte) 11, (short) 20);
    public static final TField DEVICE_ID_FIELD_DESC
            = new TField("", (byte) 11, (short) 21);
    /**
     * Type 8 matches the case 22 check, read with readI32.
     */
    public static final TField PASS_THROUGH_FIELD_DESC
            = new TField("", (byte) 8, (short) 22);
    /**
     * Type 13 marks a map; write declares both key and value type as 11, and read reads each entry
     * with two readString calls.
     */
    public static final TField EXTRA_FIELD_DESC
            = new TField("", (byte) 13, (short) 23);

    /**
     * Like every reference field here, null means absent: hasDebug tests for null, and write,
     * toString and compareFields leave the field out when it is null.
     */
    public String debug;
    /**
     * Filled in read by constructing a Target2 and letting it consume the nested struct from the
     * same protocol.
     */
    public Target2 target;
    /**
     * Required: validate throws when it is null, both at the end of read and at the start of
     * write.
     */
    public String id;
    /**
     * Also required by validate, with the same effect as id.
     */
    public String appId;
    /**
     * Required on read: read throws unless a field 5 of the expected type was seen, which sets bit
     * 0 of optionalFields.
     */
    public long messageTs;
    public String topic;
    public String aliasName;
    /**
     * Nested struct read through XmPushActionSendMessage.read and compared with its equalsFields.
     */
    public XmPushActionSendMessage request;
    public String packageName;
    public String category;
    //设备是否在线
    public boolean isOnline;
    public String regId;
    public String callbackUrl;
    public String userAccount;
    //设备状态
    public short deviceStatus;
    /**
     * Presence is bit 3 of optionalFields; only read and setGeoMsgStatusIsSet turn it on.
     */
    public short geoMsgStatus;
    public String imeiMd5;
    public String deviceId;

    //透传标志
    public int passThrough;
    /**
     * read replaces any earlier map with a new HashMap; write emits entries in the map's own
     * iteration order.
     */
    public Map<String, String> extra;
    //基本类型字段是否已赋值: 0 messageTs, 1 isOnline, 2 deviceStatus, 3 geoMsgStatus, 4 passThrough
    public BitSet optionalFields = new BitSet(5);

    /**
     * Assigns false without touching optionalFields, so a new instance reports isOnlineIsSet() as
     * false and write omits field 11.
     */
    public XmPushActionAckMessage() {
        this.isOnline = false;
    }

    /**
     * Compares field by field in declaration order; an unset field sorts before a set one.
     */
    public int compareFields(XmPushActionAckMessage other) {
        int lastComparison;
        // Different runtime classes are ordered by class name and no field is examined.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Presence is compared first, and the first field whose presence or value differs decides
        // the result. Example: this has debug "x" and other has none, so true compared with false
        // gives 1 and the method returns at once, ignoring all later fields.
        lastComparison = Boolean.valueOf(hasDebug()).compareTo(other.hasDebug());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is only compared when both sides have it, because the presence check above
        // already returned when they differ.
        if (hasDebug()) {
            lastComparison
                    = CompareUtils.compareStrings(this.debug, other.debug);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasTarget()).compareTo(other.hasTarget());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTarget()) {
            lastComparison
                    = CompareUtils.compareObjects(this.target, other.target);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasId()).compareTo(other.hasId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasId()) {
            lastComparison
                    = CompareUtils.compareStrings(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasAppId()).compareTo(other.hasAppId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAppId()) {
            lastComparison
                    = CompareUtils.compareStrings(this.appId, other.appId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // Primitive fields use their optionalFields bit for presence, so an unset messageTs of 0
        // and a set messageTs of 0 still differ here.
        lastComparison = Boolean.valueOf(messageTsIsSet()).compareTo(other.messageTsIsSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (messageTsIsSet()) {
            lastComparison
                    = CompareUtils.compareLongs(this.messageTs, other.messageTs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasTopic()).compareTo(other.hasTopic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTopic()) {
            lastComparison
                    = CompareUtils.compareStrings(this.topic, other.topic);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasAliasName()).compareTo(other.hasAliasName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAliasName()) {
            lastComparison
                    = CompareUtils.compareStrings(this.aliasName, other.aliasName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasRequest()).compareTo(other.hasRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasRequest()) {
            lastComparison
                    = CompareUtils.compareObjects(this.request, other.request);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasPackageName()).compareTo(other.hasPackageName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasPackageName()) {
            lastComparison
                    = CompareUtils.compareStrings(this.packageName, other.packageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasCategory()).compareTo(other.hasCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCategory()) {
            lastComparison
                    = CompareUtils.compareStrings(this.category, other.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // Same pattern for isOnline, using bit 1 rather than the boolean value.
        lastComparison = Boolean.valueOf(isOnlineIsSet()).compareTo(other.isOnlineIsSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isOnlineIsSet()) {
            lastComparison
                    = CompareUtils.compareBooleans(this.isOnline, other.isOnline);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasRegId()).compareTo(other.hasRegId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasRegId()) {
            lastComparison
                    = CompareUtils.compareStrings(this.regId, other.regId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasCallbackUrl()).compareTo(other.hasCallbackUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCallbackUrl()) {
            lastComparison
                    = CompareUtils.compareStrings(this.callbackUrl, other.callbackUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasUserAccount()).compareTo(other.hasUserAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasUserAccount()) {
            lastComparison
                    = CompareUtils.compareStrings(this.userAccount, other.userAccount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(deviceStatusIsSet()).compareTo(other.deviceStatusIsSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (deviceStatusIsSet()) {
            lastComparison
                    = CompareUtils.compareShorts(this.deviceStatus, other.deviceStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(geoMsgStatusIsSet()).compareTo(other.geoMsgStatusIsSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (geoMsgStatusIsSet()) {
            lastComparison
                    = CompareUtils.compareShorts(this.geoMsgStatus, other.geoMsgStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasImeiMd5()).compareTo(other.hasImeiMd5());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasImeiMd5()) {
            lastComparison
                    = CompareUtils.compareStrings(this.imeiMd5, other.imeiMd5);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(hasDeviceId()).compareTo(other.hasDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasDeviceId()) {
            lastComparison
                    = CompareUtils.compareStrings(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(passThroughIsSet()).compareTo(other.passThroughIsSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (passThroughIsSet()) {
            lastComparison
                    = CompareUtils.compareInts(this.passThrough, other.passThrough);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // extra is the last key; the map ordering comes from CompareUtils.compareMaps.
        lastComparison = Boolean.valueOf(hasExtra()).compareTo(other.hasExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasExtra()) {
            lastComparison
                    = CompareUtils.compareMaps(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field agrees in both presence and value.
        return 0;
    }

    /**
     * Always returns <code>0</code>.
     */
    @Override
    public int hashCode() {
        // A constant hash keeps the rule that equal objects share a hash code no matter which
        // fields equals inspects.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Null never equals an instance; other types fall through to false below.
        if (other == null){
            return false;
        }
        // A subclass instance passes this test and is compared field by field through isEqualTo.
        if (other instanceof XmPushActionAckMessage){
            return this.isEqualTo((XmPushActionAckMessage) other);
        }
        return false;
    }

    /**
     * Field by field equality; a field set on only one side makes them unequal.
     */
    public boolean isEqualTo(XmPushActionAckMessage other) {
        // Null is unequal, matching equals.
        if (other == null) {
            return false;
        }
        boolean thisHasDebug = hasDebug();
        boolean otherHasDebug = other.hasDebug();
        // The block is entered when either side has the field; if only one side has it the pair is
        // unequal, and if neither has it the field is ignored.
        if (thisHasDebug || otherHasDebug) {
            if (!thisHasDebug || !otherHasDebug) {
                return false;
            }
            // Both sides are non-null here, so equals on this.debug cannot throw.
            if (!this.debug.equals(other.debug)) {
                return false;
            }
        }
        boolean thisHasTarget = hasTarget();
        boolean otherHasTarget = other.hasTarget();
        if (thisHasTarget || otherHasTarget) {
            if (!thisHasTarget || !otherHasTarget) {
                return false;
            }
            // Nested structs are compared through their own isEqualTo rather than equals.
            if (!this.target.isEqualTo(other.target)) {
                return false;
            }
        }
        boolean thisHasId = hasId();
        boolean otherHasId = other.hasId();
        if (thisHasId || otherHasId) {
            if (!thisHasId || !otherHasId) {
                return false;
            }
            if (!this.id.equals(other.id)) {
                return false;
            }
        }
        boolean thisHasAppId = hasAppId();
        boolean otherHasAppId = other.hasAppId();
        if (thisHasAppId || otherHasAppId) {
            if (!thisHasAppId || !otherHasAppId) {
                return false;
            }
            if (!this.appId.equals(other.appId)) {
                return false;
            }
        }
        // messageTs is compared by raw value without looking at bit 0, so two instances that never
        // set it both hold 0 and pass this check.
        if (this.messageTs != other.messageTs) {
            return false;
        }
        boolean thisHasTopic = hasTopic();
        boolean otherHasTopic = other.hasTopic();
        if (thisHasTopic || otherHasTopic) {
            if (!thisHasTopic || !otherHasTopic) {
                return false;
            }
            if (!this.topic.equals(other.topic)) {
                return false;
            }
        }
        boolean thisHasAliasName = hasAliasName();
        boolean otherHasAliasName = other.hasAliasName();
        if (thisHasAliasName || otherHasAliasName) {
            if (!thisHasAliasName || !otherHasAliasName) {
                return false;
            }
            if (!this.aliasName.equals(other.aliasName)) {
                return false;
            }
        }
        boolean thisHasRequest = hasRequest();
        boolean otherHasRequest = other.hasRequest();
        if (thisHasRequest || otherHasRequest) {
            if (!thisHasRequest || !otherHasRequest) {
                return false;
            }
            // request uses equalsFields from XmPushActionSendMessage for its nested comparison.
            if (!this.request.equalsFields(other.request)) {
                return false;
            }
        }
        boolean thisHasPackageName = hasPackageName();
        boolean otherHasPackageName = other.hasPackageName();
        if (thisHasPackageName || otherHasPackageName) {
            if (!thisHasPackageName || !otherHasPackageName) {
                return false;
            }
            if (!this.packageName.equals(other.packageName)) {
                return false;
            }
        }
        boolean thisHasCategory = hasCategory();
        boolean otherHasCategory = other.hasCategory();
        if (thisHasCategory || otherHasCategory) {
            if (!thisHasCategory || !otherHasCategory) {
                return false;
            }
            if (!this.category.equals(other.category)) {
                return false;
            }
        }
        // isOnline is gated on bit 1, so two instances with different booleans but both bits clear
        // are still equal here.
        boolean thisHasIsOnline = isOnlineIsSet();
        boolean otherHasIsOnline = other.isOnlineIsSet();
        if (thisHasIsOnline || otherHasIsOnline) {
            if (!thisHasIsOnline || !otherHasIsOnline) {
                return false;
            }
            if (this.isOnline != other.isOnline) {
                return false;
            }
        }
        boolean thisHasRegId = hasRegId();
        boolean otherHasRegId = other.hasRegId();
        if (thisHasRegId || otherHasRegId) {
            if (!thisHasRegId || !otherHasRegId) {
                return false;
            }
            if (!this.regId.equals(other.regId)) {
                return false;
            }
        }
        boolean thisHasCallbackUrl = hasCallbackUrl();
        boolean otherHasCallbackUrl = other.hasCallbackUrl();
        if (thisHasCallbackUrl || otherHasCallbackUrl) {
            if (!thisHasCallbackUrl || !otherHasCallbackUrl) {
                return false;
            }
            if (!this.callbackUrl.equals(other.callbackUrl)) {
                return false;
            }
        }
        boolean thisHasUserAccount = hasUserAccount();
        boolean otherHasUserAccount = other.hasUserAccount();
        if (thisHasUserAccount || otherHasUserAccount) {
            if (!thisHasUserAccount || !otherHasUserAccount) {
                return false;
            }
            if (!this.userAccount.equals(other.userAccount)) {
                return false;
            }
        }
        boolean thisHasDeviceStatus = deviceStatusIsSet();
        boolean otherHasDeviceStatus = other.deviceStatusIsSet();
        if (thisHasDeviceStatus || otherHasDeviceStatus) {
            if (!thisHasDeviceStatus || !otherHasDeviceStatus) {
                return false;
            }
            if (this.deviceStatus != other.deviceStatus) {
                return false;
            }
        }
        boolean thisHasGeoMsgStatus = geoMsgStatusIsSet();
        boolean otherHasGeoMsgStatus = other.geoMsgStatusIsSet();
        if (thisHasGeoMsgStatus || otherHasGeoMsgStatus) {
            if (!thisHasGeoMsgStatus || !otherHasGeoMsgStatus) {
                return false;
            }
            if (this.geoMsgStatus != other.geoMsgStatus) {
                return false;
            }
        }
        boolean thisHasImeiMd5 = hasImeiMd5();
        boolean otherHasImeiMd5 = other.hasImeiMd5();
        if (thisHasImeiMd5 || otherHasImeiMd5) {
            if (!thisHasImeiMd5 || !otherHasImeiMd5) {
                return false;
            }
            if (!this.imeiMd5.equals(other.imeiMd5)) {
                return false;
            }
        }
        boolean thisHasDeviceId = hasDeviceId();
        boolean otherHasDeviceId = other.hasDeviceId();
        if (thisHasDeviceId || otherHasDeviceId) {
            if (!thisHasDeviceId || !otherHasDeviceId) {
                return false;
            }
            if (!this.deviceId.equals(other.deviceId)) {
                return false;
            }
        }
        boolean thisHasPassThrough = passThroughIsSet();
        boolean otherHasPassThrough = other.passThroughIsSet();
        if (thisHasPassThrough || otherHasPassThrough) {
            if (!thisHasPassThrough || !otherHasPassThrough) {
                return false;
            }
            if (this.passThrough != other.passThrough) {
                return false;
            }
        }
        boolean thisHasExtra = hasExtra();
        boolean otherHasExtra = other.hasExtra();
        if (thisHasExtra || otherHasExtra) {
            if (!thisHasExtra || !otherHasExtra) {
                return false;
            }
            // Map equality from java.util: same key set and equal values, regardless of insertion
            // order.
            if (!this.extra.equals(other.extra)) {
                return false;
            }
        }
        // All twenty fields matched or were absent on both sides.
        return true;
    }

    /**
     * Same as <code>compareFields((XmPushActionAckMessage) o)</code>.
     */
    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException when o is not an XmPushActionAckMessage, and a null o
        // fails inside compareFields when it calls getClass on it.
        return compareFields((XmPushActionAckMessage)o);
    }

    //赋值
    public XmPushActionAckMessage setTopic(String topic) {
        // Returns this so setters can be chained; passing null makes hasTopic false and drops
        // field 6 from write.
        this.topic = topic;
        return this;
    }

    //判断是否非空
    public boolean hasTopic() {
        // Reference fields have no separate presence bit; non-null is the only test.
        return topic != null;
    }

    //赋值
    public XmPushActionAckMessage setAliasName(String aliasName) {
        this.aliasName = aliasName;
        return this;
    }

    //判断是否非空
    public boolean hasAliasName() {
        return aliasName != null;
    }

    //判断是否非空
    public boolean hasRequest() {
        return request != null;
    }

    //判断是否非空
    public boolean hasPackageName() {
        return packageName != null;
    }

    //判断是否非空
    public boolean hasCategory() {
        return category != null;
    }

    //判断是否已赋值
    public boolean isOnlineIsSet() {
        // Bit 1 of optionalFields, set by read case 11 or by setIsOnlineIsSet.
        return optionalFields.get(1);
    }

    //判断是否非空
    public boolean hasRegId() {
        return regId != null;
    }

    //判断是否非空
    public boolean hasCallbackUrl() {
        return callbackUrl != null;
    }

    //判断是否非空
    public boolean hasUserAccount() {
        return userAccount != null;
    }

    //判断是否已赋值
    public boolean deviceStatusIsSet() {
        // Bit 2, set by setDeviceStatus, read case 15 or setDeviceStatusIsSet.
        return optionalFields.get(2);
    }

    //判断是否已赋值
    public boolean geoMsgStatusIsSet() {
        // Bit 3, set by read case 16 or setGeoMsgStatusIsSet.
        return optionalFields.get(3);
    }

    //判断是否非空
    public boolean hasImeiMd5() {
        return imeiMd5 != null;
    }

    //判断是否非空
    public boolean hasDeviceId() {
        return deviceId != null;
    }

    //判断是否已赋值
    public boolean passThroughIsSet() {
        // Bit 4, set by read case 22 or setPassThroughIsSet.
        return optionalFields.get(4);
    }

    //判断是否非空
    public boolean hasExtra() {
        return extra != null;
    }

    @Override
    public String toString() {
        StringBuilder sb
                = new StringBuilder("XmPushActionAckMessage(");
        // Tracks whether a ", " separator is needed before the next entry.
        boolean first = true;

        // Optional entries appear only when present. Example: with only id "a" and appId "b" set,
        // the result is XmPushActionAckMessage(id:a, appId:b, messageTs:0).
        if (hasDebug()) {
            sb.append("debug:");
            if (this.debug == null) {
                sb.append("null");
            } else {
                sb.append(this.debug);
            }
            first = false;
        }
        if (hasTarget()) {
            if (!first) sb.append(", ");
            sb.append("target:");
            if (this.target == null) {
                sb.append("null");
            } else {
                sb.append(this.target);
            }
            first = false;
        }
        // id, appId and messageTs are printed unconditionally, so a missing id shows as id:null;
        // validate relies on this when it builds its error text.
        if (!first) sb.append(", ");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("appId:");
        if (this.appId == null) {
            sb.append("null");
        } else {
            sb.append(this.appId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("messageTs:");
        // Printed whether or not bit 0 is set, so an unset value shows as 0.
        sb.append(this.messageTs);
        first = false;
        if (hasTopic()) {
            if (!first) sb.append(", ");
            sb.append("topic:");
            if (this.topic == null) {
                sb.append("null");
            } else {
                sb.append(this.topic);
            }
            first = false;
        }
        if (hasAliasName()) {
            if (!first) sb.append(", ");
            sb.append("aliasName:");
            if (this.aliasName == null) {
                sb.append("null");
            } else {
                sb.append(this.aliasName);
            }
            first = false;
        }
        if (hasRequest()) {
            if (!first) sb.append(", ");
            sb.append("request:");
            if (this.request == null) {
                sb.append("null");
            } else {
                sb.append(this.request);
            }
            first = false;
        }
        if (hasPackageName()) {
            if (!first) sb.append(", ");
            sb.append("packageName:");
            if (this.packageName == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
            first = false;
        }
        if (hasCategory()) {
            if (!first) sb.append(", ");
            sb.append("category:");
            if (this.category == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
            first = false;
        }
        // isOnline and the other primitives are printed only when their bit is set, unlike
        // messageTs.
        if (isOnlineIsSet()) {
            if (!first) sb.append(", ");
            sb.append("isOnline:");
            sb.append(this.isOnline);
            first = false;
        }
        if (hasRegId()) {
            if (!first) sb.append(", ");
            sb.append("regId:");
            if (this.regId == null) {
                sb.append("null");
            } else {
                sb.append(this.regId);
            }
            first = false;
        }
        if (hasCallbackUrl()) {
            if (!first) sb.append(", ");
            sb.append("callbackUrl:");
            if (this.callbackUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.callbackUrl);
            }
            first = false;
        }
        if (hasUserAccount()) {
            if (!first) sb.append(", ");
            sb.append("userAccount:");
            if (this.userAccount == null) {
                sb.append("null");
            } else {
                sb.append(this.userAccount);
            }
            first = false;
        }
        if (deviceStatusIsSet()) {
            if (!first) sb.append(", ");
            sb.append("deviceStatus:");
            sb.append(this.deviceStatus);
            first = false;
        }
        if (geoMsgStatusIsSet()) {
            if (!first) sb.append(", ");
            sb.append("geoMsgStatus:");
            sb.append(this.geoMsgStatus);
            first = false;
        }
        if (hasImeiMd5()) {
            if (!first) sb.append(", ");
            sb.append("imeiMd5:");
            if (this.imeiMd5 == null) {
                sb.append("null");
            } else {
                sb.append(this.imeiMd5);
            }
            first = false;
        }
        if (hasDeviceId()) {
            if (!first) sb.append(", ");
            sb.append("deviceId:");
            if (this.deviceId == null) {
                sb.append("null");
            } else {
                sb.append(this.deviceId);
            }
            first = false;
        }
        if (passThroughIsSet()) {
            if (!first) sb.append(", ");
            sb.append("passThrough:");
            sb.append(this.passThrough);
            first = false;
        }
        if (hasExtra()) {
            if (!first) sb.append(", ");
            sb.append("extra:");
            if (this.extra == null) {
                sb.append("null");
            } else {
                sb.append(this.extra);
            }
            first = false;
        }
        // Closing parenthesis is added even when nothing was printed inside.
        sb.append(")");
        return sb.toString();
    }

    //此处开始操作字段数据
    //判断是否非空
    public boolean hasDebug() {
        return debug != null;
    }

    //判断是否非空
    public boolean hasTarget() {
        return target != null;
    }

    //赋值
    public XmPushActionAckMessage setId(String id) {
        this.id = id;
        return this;
    }
    //判断是否非空
    public boolean hasId() {
        return id != null;
    }

    //赋值
    public XmPushActionAckMessage setAppId(String appId) {
        this.appId = appId;
        return this;
    }
    //判断是否非空
    public boolean hasAppId() {
        return appId != null;
    }

    //赋值
    public XmPushActionAckMessage setMessageTs(long messageTs) {
        // Sets the value and bit 0 together so that write and compareFields see the field as
        // present.
        this.messageTs = messageTs;
        setMessageTsIsSet(true);
        return this;
    }
    //判断是否已赋值
    public boolean messageTsIsSet() {
        return optionalFields.get(0);
    }
    //标记是否已赋值
    public void setMessageTsIsSet(boolean value) {
        // Passing false marks messageTs absent, after which read would have rejected the data;
        // write still emits field 5 because it writes messageTs unconditionally.
        optionalFields.set(0, value);
    }

    //标记是否已赋值
    public void setIsOnlineIsSet(boolean value) {
        // Only the flag changes; the isOnline value keeps whatever was last assigned.
        optionalFields.set(1, value);
    }

    //赋值
    public XmPushActionAckMessage setDeviceStatus(short deviceStatus) {
        // Sets value and bit 2 together, making field 15 appear in write.
        this.deviceStatus = deviceStatus;
        setDeviceStatusIsSet(true);
        return this;
    }
    //标记是否已赋值
    public void setDeviceStatusIsSet(boolean value) {
        optionalFields.set(2, value);
    }

    //标记是否已赋值
    public void setGeoMsgStatusIsSet(boolean value) {
        // Flag only; geoMsgStatus has no value setter shown here, so callers assign the field
        // directly and then set this flag.
        optionalFields.set(3, value);
    }

    //标记是否已赋值
    public void setPassThroughIsSet(boolean value) {
        // Flag only; assign passThrough directly before setting this, or write sends whatever
        // value the field holds.
        optionalFields.set(4, value);
    }


    //此处开始解析数据
    @Override
    public void read(TProtocol iprot) throws TException {
        // Existing field values are not cleared first, so reading into a used instance keeps any
        // field the stream does not mention.
        iprot.readStructBegin();

        while (true) {
            // Fields are consumed in stream order; a repeated id simply overwrites the earlier
            // value.
            TField field = iprot.readFieldBegin();
            // 类型 0 表示字段结束
            if (field.type == 0) {
                break;
            }

            // Each case accepts only the one wire type that matches its field and otherwise skips
            // the bytes, so a type mismatch leaves the field unchanged rather than failing.
            switch (field.id) {
                case 1:
                    // Type 11 is the string type here, read with readString.
                    if (field.type == 11) {
                        this.debug = iprot.readString();
                    } else {
                        // Skipping keeps the protocol aligned on the next field even though this
                        // one is discarded.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        // A fresh Target2 is created for each occurrence, replacing any earlier
                        // target.
                        this.target = new Target2();
                        this.target.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.id = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.appId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 10) {
                        this.messageTs = iprot.readI64();
                        // The bit must be set here or the required-field check after the loop
                        // throws.
                        this.setMessageTsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.topic = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.aliasName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 12) {
                        this.request = new XmPushActionSendMessage();
                        this.request.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        this.packageName = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11) {
                        this.category = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 2) {
                        // Setting bit 1 is what makes isOnline count as present, even when the
                        // value read is false.
                        this.isOnline = iprot.readBool();
                        this.setIsOnlineIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 11) {
                        this.regId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 11) {
                        this.callbackUrl = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 11) {
                        this.userAccount = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 6) {
                        this.deviceStatus = iprot.readI16();
                        this.setDeviceStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 16:
                    if (field.type == 6) {
                        this.geoMsgStatus = iprot.readI16();
                        this.setGeoMsgStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 20:
                    if (field.type == 11) {
                        this.imeiMd5 = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 21:
                    if (field.type == 11) {
                        this.deviceId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 22:
                    if (field.type == 8) {
                        this.passThrough = iprot.readI32();
                        this.setPassThroughIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 23:
                    if (field.type == 13) {
                        // The map header supplies the entry count that bounds the loop below.
                        TMap mapHeader = iprot.readMapBegin();
                        // Capacity is twice the entry count; for a header size of 3 the map starts
                        // with capacity 6.
                        this.extra = new HashMap<>(2 * mapHeader.size);
                        for (int i = 0; i < mapHeader.size; i++) {
                            String key;
                            String value;
                            key = iprot.readString();
                            value = iprot.readString();
                            // Duplicate keys keep the last value: entries ("k","1") then ("k","2")
                            // leave one entry mapping k to 2.
                            this.extra.put(key, value);
                        }
                        // Must pair with readMapBegin before readFieldEnd so the protocol state
                        // stays consistent.
                        iprot.readMapEnd();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids, including 17 to 19, are skipped by their declared type.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Closes every field, whether it was stored or skipped.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();


        // Checked after readStructEnd so the whole struct is consumed before failing. Example: a
        // stream with id, appId and a field 5 sent as type 8 skips field 5, leaves bit 0 clear and
        // throws here.
        if (!messageTsIsSet()) {
            throw new TProtocolException("Required field 'messageTs' was not found in serialized data! Struct: " + toString());
        }

        // Enforces id and appId after messageTs, so a stream missing all three reports messageTs
        // first.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Runs before anything is written, so a missing id or appId throws without emitting a
        // partial struct.
        validate();

        // Fields are written in ascending id order from 1 to 23.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.debug != null) {
            if (hasDebug()) {
                oprot.writeFieldBegin(DEBUG_FIELD_DESC);
                oprot.writeString(this.debug);
                oprot.writeFieldEnd();
            }
        }
        if (this.target != null) {
            if (hasTarget()) {
                oprot.writeFieldBegin(TARGET_FIELD_DESC);
                this.target.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        // id and appId need only the null test because validate has already ensured both are
        // non-null.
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
        // messageTs is always written, even when bit 0 is clear, so an unset value goes out as 0
        // and satisfies read's required check on the other side.
        oprot.writeFieldBegin(MESSAGE_TS_FIELD_DESC);
        oprot.writeI64(this.messageTs);
        oprot.writeFieldEnd();
        if (this.topic != null) {
            if (hasTopic()) {
                oprot.writeFieldBegin(TOPIC_FIELD_DESC);
                oprot.writeString(this.topic);
                oprot.writeFieldEnd();
            }
        }
        if (this.aliasName != null) {
            if (hasAliasName()) {
                oprot.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
                oprot.writeString(this.aliasName);
                oprot.writeFieldEnd();
            }
        }
        if (this.request != null) {
            if (hasRequest()) {
                oprot.writeFieldBegin(REQUEST_FIELD_DESC);
                this.request.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        if (this.packageName != null) {
            if (hasPackageName()) {
                oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
                oprot.writeString(this.packageName);
                oprot.writeFieldEnd();
            }
        }
        if (this.category != null) {
            if (hasCategory()) {
                oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
                oprot.writeString(this.category);
                oprot.writeFieldEnd();
            }
        }
        // Primitive optionals are written only when their bit is set, so a value assigned without
        // setting the bit is not sent.
        if (isOnlineIsSet()) {
            oprot.writeFieldBegin(IS_ONLINE_FIELD_DESC);
            oprot.writeBool(this.isOnline);
            oprot.writeFieldEnd();
        }
        if (this.regId != null) {
            if (hasRegId()) {
                oprot.writeFieldBegin(REG_ID_FIELD_DESC);
                oprot.writeString(this.regId);
                oprot.writeFieldEnd();
            }
        }
        if (this.callbackUrl != null) {
            if (hasCallbackUrl()) {
                oprot.writeFieldBegin(CALLBACK_URL_FIELD_DESC);
                oprot.writeString(this.callbackUrl);
                oprot.writeFieldEnd();
            }
        }
        if (this.userAccount != null) {
            if (hasUserAccount()) {
                oprot.writeFieldBegin(USER_ACCOUNT_FIELD_DESC);
                oprot.writeString(this.userAccount);
                oprot.writeFieldEnd();
            }
        }
        if (deviceStatusIsSet()) {
            oprot.writeFieldBegin(DEVICE_STATUS_FIELD_DESC);
            oprot.writeI16(this.deviceStatus);
            oprot.writeFieldEnd();
        }
        if (geoMsgStatusIsSet()) {
            oprot.writeFieldBegin(GEO_MSG_STATUS_FIELD_DESC);
            oprot.writeI16(this.geoMsgStatus);
            oprot.writeFieldEnd();
        }
        if (this.imeiMd5 != null) {
            if (hasImeiMd5()) {
                oprot.writeFieldBegin(IMEI_MD5_FIELD_DESC);
                oprot.writeString(this.imeiMd5);
                oprot.writeFieldEnd();
            }
        }
        if (this.deviceId != null) {
            if (hasDeviceId()) {
                oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                oprot.writeString(this.deviceId);
                oprot.writeFieldEnd();
            }
        }
        if (passThroughIsSet()) {
            oprot.writeFieldBegin(PASS_THROUGH_FIELD_DESC);
            oprot.writeI32(this.passThrough);
            oprot.writeFieldEnd();
        }
        // An empty but non-null map is still written, as a map header with size 0.
        if (this.extra != null) {
            if (hasExtra()) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                {
                    // Key and value types are both declared as 11 to match the writeString calls
                    // below; a null key or value reaches writeString unchanged.
                    oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, this.extra.size()));
                    for (Map.Entry<String, String> entry : this.extra.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        oprot.writeString(key);
                        oprot.writeString(value);

                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
        }
        // The stop marker is what ends the loop in read at the receiving side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Throws if a required field is missing.
     * @throws TProtocolException when id or appId is null
     */
    public void validate() throws TProtocolException {
        // check for required fields
        if (id == null) {
            // The message includes toString, where the missing field shows as id:null.
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
        // Checked only after id passes, so an instance missing both reports id.
        if (appId == null) {
            throw new TProtocolException("Required field 'appId' was not present! Struct: " + toString());
        }
    }
}
