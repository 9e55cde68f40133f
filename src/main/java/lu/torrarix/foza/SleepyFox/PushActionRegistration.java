/*
 * Holds one registration request as a Thrift struct and moves it to and from a TProtocol.
 * Reference fields count as present when non-null. The eight primitive fields count as present
 * only when their bit in setFields is on, which their value setters and read() turn on. isEqualTo,
 * compareFields, write and toString all use the same presence tests and walk the fields in
 * ascending field-id order. read() fills fields from the stream and then calls validate(), and
 * write() calls validate() before emitting anything, so neither finishes unless id, appId and
 * token are non-null.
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
 * Fields are public and can be assigned directly, but assigning a primitive that way leaves its
 * presence bit untouched. write(), isEqualTo, compareFields and toString then still treat that
 * field as absent until the matching set...Set(true) call is made.
 */
public class PushActionRegistration implements TBase, Serializable, Cloneable {
    /**
     * Descriptor passed to writeStructBegin; its name is also the prefix that toString() prints.
     */
    public static final TStruct STRUCT_DESC = new TStruct("XmPushActionRegistration");
    /**
     * Each descriptor pairs a Thrift type code with a field id: 11 is string, 12 struct, 8 i32, 2
     * bool, 10 i64 and 13 map. read() accepts a field only when both the id and the type code
     * match its case, so changing a pair here without the matching case below makes the field be
     * skipped on the way back in.
     */
    public static final TField DEBUG_FIELD_DESC = new TField("", (byte) 11, (short) 1);
    public static final TField TARGET_FIELD_DESC = new TField("", (byte) 12, (short) 2);
    public static final TField ID_FIELD_DESC = new TField("", (byte) 11, (short) 3);
    public static final TField APP_ID_FIELD_DESC = new TField("", (byte) 11, (short) 4);
    public static final TField APP_VERSION_FIELD_DESC = new TField("", (byte) 11, (short) 5);
    public static final TField PACKAGE_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 6);
    public static final TField TOKEN_FIELD_DESC = new TField("", (byte) 11, (short) 7);
    public static final TField DEVICE_ID_FIELD_DESC = new TField("", (byte) 11, (short) 8);
    public static final TField ALIAS_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 9);
    public static final TField SDK_VERSION_FIELD_DESC = new TField("", (byte) 11, (short) 10);
    public static final TField REG_ID_FIELD_DESC = new TField("", (byte) 11, (short) 11);
    public static final TField PUSH_SDK_VERSION_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 12);
    public static final TField PUSH_SDK_VERSION_CODE_FIELD_DESC = new TField("", (byte) 8, (short) 13);
    public static final TField APP_VERSION_CODE_FIELD_DESC = new TField("", (byte) 8, (short) 14);
    public static final TField ANDROID_ID_FIELD_DESC = new TField("", (byte) 11, (short) 15);
    public static final TField IMEI_FIELD_DESC = new TField("", (byte) 11, (short) 16);
    public static final TField SERIAL_FIELD_DESC = new TField("", (byte) 11, (short) 17);
    public static final TField IMEI_MD5_FIELD_DESC = new TField("", (byte) 11, (short) 18);
    public static final TField SPACE_ID_FIELD_DESC = new TField("", (byte) 8, (short) 19);
    public static final TField REASON_FIELD_DESC = new TField("", (byte) 8, (short) 20);
    public static final TField VALIDATE_TOKEN_FIELD_DESC = new TField("", (byte) 2, (short) 21);
    public static final TField MIID_FIELD_DESC = new TField("", (byte) 10, (short) 22);
    public static final TField CREATED_TS_FIELD_DESC = new TField("", (byte) 10, (short) 23);
    public static final TField SUB_IMEI_FIELD_DESC = new TField("", (byte) 11, (short) 24);
    public static final TField SUB_IMEI_MD5_FIELD_DESC = new TField("", (byte) 11, (short) 25);
    public static final TField IS_HYBRID_FRAME_FIELD_DESC = new TField("", (byte) 2, (short) 26);
    /**
     * Ids jump from 26 to 100 here; read() has explicit cases for 100 to 102, and any id without a
     * case is skipped.
     */
    public static final TField CONNECTION_ATTRS_FIELD_DESC = new TField("", (byte) 13, (short) 100);
    public static final TField CLEAN_OLD_REG_INFO_FIELD_DESC = new TField("", (byte) 2, (short) 101);
    public static final TField OLD_REG_ID_FIELD_DESC = new TField("", (byte) 11, (short) 102);

    public String debug;
    /**
     * Nested struct, written through its own write() and rebuilt in read() by a fresh Target2
     * reading from the same protocol.
     */
    public Target2 target;
    public String id;
    public String appId;
    public String appVersion;
    public String packageName;
    public String token;
    public String deviceId;
    public String sdkVersion;
    public String pushSdkVersionName;
    public String androidId;
    public String imei;
    public String serial;
    public String imeiMd5;
    public String subImei;
    public String subImeiMd5;
    // Bits 0-7 track whether the primitive fields have been assigned
    public BitSet setFields;
    public String aliasName;
    public String regId;
    public int pushSdkVersionCode;
    public int appVersionCode;
    public int spaceId;
    /**
     * Sent on the wire as its getValue() integer and rebuilt in read() through
     * FailReason.findByValue.
     */
    public FailReason reason;
    /**
     * Starts true, but its presence bit 3 starts clear, so write() omits it and isEqualTo ignores
     * it until setValidateTokenSet(true) or read() marks it present.
     */
    public boolean validateToken = true;
    public long miid;
    public long createdTs;
    /**
     * Same arrangement as validateToken: the default false is neither written nor compared until
     * bit 6 is set.
     */
    public boolean isHybridFrame = false;
    /**
     * String-to-string map written as a Thrift map; read() replaces any existing map with a new
     * HashMap instead of merging into it.
     */
    public Map<String, String> connectionAttrs;
    public boolean cleanOldRegInfo = false;
    public String oldRegId;

    public PushActionRegistration() {
        // All eight presence bits start clear, so a new instance reports every primitive field
        // absent even though validateToken already holds true.
        this.setFields = new BitSet(8);
    }

    /**
     * Passing false marks spaceId absent without changing the stored int, after which write() and
     * isEqualTo skip it. The other set...Set methods behave the same for their own bits.
     */
    public void setSpaceIdSet(boolean value) {
        this.setFields.set(2, value);
    }

    public void setValidateTokenSet(boolean value) {
        this.setFields.set(3, value);
    }

    public void setMiidSet(boolean value) {
        this.setFields.set(4, value);
    }

    public void setCreatedTsSet(boolean value) {
        this.setFields.set(5, value);
    }

    public void setHybridFrameSet(boolean value) {
        this.setFields.set(6, value);
    }

    public void setCleanOldRegInfoSet(boolean value) {
        this.setFields.set(7, value);
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns this so that setters can be chained; setting null makes hasId() false and causes
     * validate() to throw on the next write().
     */
    public PushActionRegistration setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Presence of a reference field is simply non-null; an empty string still counts as present
     * and is written.
     */
    public boolean hasId() {
        return this.id != null;
    }

    public String getAppId() {
        return this.appId;
    }

    public PushActionRegistration setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public boolean hasAppId() {
        return this.appId != null;
    }

    public PushActionRegistration setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public boolean hasAppVersion() {
        return this.appVersion != null;
    }

    public PushActionRegistration setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public boolean hasPackageName() {
        return this.packageName != null;
    }

    public String getToken() {
        return this.token;
    }

    public PushActionRegistration setToken(String token) {
        this.token = token;
        return this;
    }

    public boolean hasToken() {
        return this.token != null;
    }

    public PushActionRegistration setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public boolean hasDeviceId() {
        return this.deviceId != null;
    }

    public PushActionRegistration setAliasName(String aliasName) {
        this.aliasName = aliasName;
        return this;
    }

    public PushActionRegistration setPushSdkVersionName(String pushSdkVersionName) {
        this.pushSdkVersionName = pushSdkVersionName;
        return this;
    }

    public PushActionRegistration setImeiMd5(String imeiMd5) {
        this.imeiMd5 = imeiMd5;
        return this;
    }

    /**
     * Unlike the primitive setters, no presence bit is touched here: a reason counts as present
     * whenever it is non-null.
     */
    public PushActionRegistration setReason(FailReason failReason) {
        this.reason = failReason;
        return this;
    }

    public boolean hasTarget() {
        return this.target != null;
    }

    /**
     * Null or any object that is not a PushActionRegistration gives false; otherwise the result
     * comes from isEqualTo's field-by-field comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof PushActionRegistration) {
            return isEqualTo((PushActionRegistration) obj);
        }
        return false;
    }

    public boolean hasSdkVersion() {
        return this.sdkVersion != null;
    }

    public boolean hasRegId() {
        return this.regId != null;
    }

    public boolean hasPushSdkVersionName() {
        return this.pushSdkVersionName != null;
    }

    /**
     * Bit 0 alone decides presence; the stored int is not consulted, so 0 with the bit set counts
     * as present.
     */
    public boolean isPushSdkVersionCodeSet() {
        return this.setFields.get(0);
    }

    public void setPushSdkVersionCodeSet(boolean value) {
        this.setFields.set(0, value);
    }

    public boolean isAppVersionCodeSet() {
        return this.setFields.get(1);
    }

    public void setAppVersionCodeSet(boolean value) {
        this.setFields.set(1, value);
    }

    public boolean hasAndroidId() {
        return this.androidId != null;
    }

    public boolean hasImei() {
        return this.imei != null;
    }

    public boolean hasSerial() {
        return this.serial != null;
    }

    public boolean hasImeiMd5() {
        return this.imeiMd5 != null;
    }

    /**
     * Read by isEqualTo, compareFields, write and toString alike, so clearing bit 2 hides spaceId
     * from all four at once.
     */
    public boolean isSpaceIdSet() {
        return this.setFields.get(2);
    }

    public boolean hasReason() {
        return this.reason != null;
    }

    public boolean isValidateTokenSet() {
        return this.setFields.get(3);
    }

    public boolean isMiidSet() {
        return this.setFields.get(4);
    }

    public boolean isCreatedTsSet() {
        return this.setFields.get(5);
    }

    public boolean hasSubImei() {
        return this.subImei != null;
    }

    public boolean hasSubImeiMd5() {
        return this.subImeiMd5 != null;
    }

    public boolean isHybridFrameSet() {
        return this.setFields.get(6);
    }

    /**
     * Stores the value and sets bit 2 together, so a later write() emits field 19 even when the
     * value is 0.
     */
    public PushActionRegistration setSpaceId(int spaceId) {
        this.spaceId = spaceId;
        setSpaceIdSet(true);
        return this;
    }

    public boolean hasConnectionAttrs() {
        return this.connectionAttrs != null;
    }

    public boolean isCleanOldRegInfoSet() {
        return this.setFields.get(7);
    }

    public boolean hasOldRegId() {
        return this.oldRegId != null;
    }

    /**
     * The cast throws ClassCastException for any other type, and a null argument fails with
     * NullPointerException when compareFields calls getClass() on it.
     */
    @Override
    public int compareTo(Object obj) {
        return compareFields((PushActionRegistration) obj);
    }

    /**
     * Walks the fields in id order and returns false at the first mismatch. For each field: if
     * neither side has it, move on; if only one has it, or both have it with different values, the
     * objects differ. Primitives use their presence bits, so two instances whose spaceId ints
     * differ but whose bit 2 is clear on both still compare equal.
     */
    public boolean isEqualTo(PushActionRegistration pushActionRegistration) {
        if (pushActionRegistration == null) {
            return false;
        }
        boolean hasDebug = hasDebug();
        boolean hasDebug2 = pushActionRegistration.hasDebug();
        // Example: this.debug is "a" and the other's is null. hasDebug is true and hasDebug2
        // false, so the inner conjunction is false and the method returns false before reaching
        // any later field.
        if ((hasDebug || hasDebug2) && !(hasDebug && hasDebug2 && this.debug.equals(pushActionRegistration.debug))) {
            return false;
        }
        boolean hasTarget = hasTarget();
        boolean hasTarget2 = pushActionRegistration.hasTarget();
        // Target2 is compared through its own isEqualTo rather than equals.
        if ((hasTarget || hasTarget2) && !(hasTarget && hasTarget2 && this.target.isEqualTo(pushActionRegistration.target))) {
            return false;
        }
        boolean hasId = hasId();
        boolean hasId2 = pushActionRegistration.hasId();
        if ((hasId || hasId2) && !(hasId && hasId2 && this.id.equals(pushActionRegistration.id))) {
            return false;
        }
        boolean hasAppId = hasAppId();
        boolean hasAppId2 = pushActionRegistration.hasAppId();
        if ((hasAppId || hasAppId2) && !(hasAppId && hasAppId2 && this.appId.equals(pushActionRegistration.appId))) {
            return false;
        }
        boolean hasAppVersion = hasAppVersion();
        boolean hasAppVersion2 = pushActionRegistration.hasAppVersion();
        if ((hasAppVersion || hasAppVersion2) && !(hasAppVersion && hasAppVersion2 && this.appVersion.equals(pushActionRegistration.appVersion))) {
            return false;
        }
        boolean hasPackageName = hasPackageName();
        boolean hasPackageName2 = pushActionRegistration.hasPackageName();
        if ((hasPackageName || hasPackageName2) && !(hasPackageName && hasPackageName2 && this.packageName.equals(pushActionRegistration.packageName))) {
            return false;
        }
        boolean hasToken = hasToken();
        boolean hasToken2 = pushActionRegistration.hasToken();
        if ((hasToken || hasToken2) && !(hasToken && hasToken2 && this.token.equals(pushActionRegistration.token))) {
            return false;
        }
        boolean hasDeviceId = hasDeviceId();
        boolean hasDeviceId2 = pushActionRegistration.hasDeviceId();
        if ((hasDeviceId || hasDeviceId2) && !(hasDeviceId && hasDeviceId2 && this.deviceId.equals(pushActionRegistration.deviceId))) {
            return false;
        }
        boolean hasAliasName = hasAliasName();
        boolean hasAliasName2 = pushActionRegistration.hasAliasName();
        if ((hasAliasName || hasAliasName2) && !(hasAliasName && hasAliasName2 && this.aliasName.equals(pushActionRegistration.aliasName))) {
            return false;
        }
        boolean hasSdkVersion = hasSdkVersion();
        boolean hasSdkVersion2 = pushActionRegistration.hasSdkVersion();
        if ((hasSdkVersion || hasSdkVersion2) && !(hasSdkVersion && hasSdkVersion2 && this.sdkVersion.equals(pushActionRegistration.sdkVersion))) {
            return false;
        }
        boolean hasRegId = hasRegId();
        boolean hasRegId2 = pushActionRegistration.hasRegId();
        if ((hasRegId || hasRegId2) && !(hasRegId && hasRegId2 && this.regId.equals(pushActionRegistration.regId))) {
            return false;
        }
        boolean hasPushSdkVersionName = hasPushSdkVersionName();
        boolean hasPushSdkVersionName2 = pushActionRegistration.hasPushSdkVersionName();
        if ((hasPushSdkVersionName || hasPushSdkVersionName2) && !(hasPushSdkVersionName && hasPushSdkVersionName2 && this.pushSdkVersionName.equals(pushActionRegistration.pushSdkVersionName))) {
            return false;
        }
        boolean isPushSdkVersionCodeSet = isPushSdkVersionCodeSet();
        boolean isPushSdkVersionCodeSet2 = pushActionRegistration.isPushSdkVersionCodeSet();
        // The ints are compared only when both bits are set; a value stored behind a clear bit
        // never affects the result.
        if ((isPushSdkVersionCodeSet || isPushSdkVersionCodeSet2) && !(isPushSdkVersionCodeSet && isPushSdkVersionCodeSet2 && this.pushSdkVersionCode == pushActionRegistration.pushSdkVersionCode)) {
            return false;
        }
        boolean isAppVersionCodeSet = isAppVersionCodeSet();
        boolean isAppVersionCodeSet2 = pushActionRegistration.isAppVersionCodeSet();
        if ((isAppVersionCodeSet || isAppVersionCodeSet2) && !(isAppVersionCodeSet && isAppVersionCodeSet2 && this.appVersionCode == pushActionRegistration.appVersionCode)) {
            return false;
        }
        boolean hasAndroidId = hasAndroidId();
        boolean hasAndroidId2 = pushActionRegistration.hasAndroidId();
        if ((hasAndroidId || hasAndroidId2) && !(hasAndroidId && hasAndroidId2 && this.androidId.equals(pushActionRegistration.androidId))) {
            return false;
        }
        boolean hasImei = hasImei();
        boolean hasImei2 = pushActionRegistration.hasImei();
        if ((hasImei || hasImei2) && !(hasImei && hasImei2 && this.imei.equals(pushActionRegistration.imei))) {
            return false;
        }
        boolean hasSerial = hasSerial();
        boolean hasSerial2 = pushActionRegistration.hasSerial();
        if ((hasSerial || hasSerial2) && !(hasSerial && hasSerial2 && this.serial.equals(pushActionRegistration.serial))) {
            return false;
        }
        boolean hasImeiMd5 = hasImeiMd5();
        boolean hasImeiMd52 = pushActionRegistration.hasImeiMd5();
        if ((hasImeiMd5 || hasImeiMd52) && !(hasImeiMd5 && hasImeiMd52 && this.imeiMd5.equals(pushActionRegistration.imeiMd5))) {
            return false;
        }
        boolean isSpaceIdSet = isSpaceIdSet();
        boolean isSpaceIdSet2 = pushActionRegistration.isSpaceIdSet();
        if ((isSpaceIdSet || isSpaceIdSet2) && !(isSpaceIdSet && isSpaceIdSet2 && this.spaceId == pushActionRegistration.spaceId)) {
            return false;
        }
        boolean hasReason = hasReason();
        boolean hasReason2 = pushActionRegistration.hasReason();
        // FailReason values are compared with equals.
        if ((hasReason || hasReason2) && !(hasReason && hasReason2 && this.reason.equals(pushActionRegistration.reason))) {
            return false;
        }
        boolean isValidateTokenSet = isValidateTokenSet();
        boolean isValidateTokenSet2 = pushActionRegistration.isValidateTokenSet();
        // Example: a new instance holds validateToken true with bit 3 clear, and another holds
        // false with bit 3 clear; both flags are false, the condition is skipped, and the
        // difference is ignored.
        if ((isValidateTokenSet || isValidateTokenSet2) && !(isValidateTokenSet && isValidateTokenSet2 && this.validateToken == pushActionRegistration.validateToken)) {
            return false;
        }
        boolean isMiidSet = isMiidSet();
        boolean isMiidSet2 = pushActionRegistration.isMiidSet();
        if ((isMiidSet || isMiidSet2) && !(isMiidSet && isMiidSet2 && this.miid == pushActionRegistration.miid)) {
            return false;
        }
        boolean isCreatedTsSet = isCreatedTsSet();
        boolean isCreatedTsSet2 = pushActionRegistration.isCreatedTsSet();
        if ((isCreatedTsSet || isCreatedTsSet2) && !(isCreatedTsSet && isCreatedTsSet2 && this.createdTs == pushActionRegistration.createdTs)) {
            return false;
        }
        boolean hasSubImei = hasSubImei();
        boolean hasSubImei2 = pushActionRegistration.hasSubImei();
        if ((hasSubImei || hasSubImei2) && !(hasSubImei && hasSubImei2 && this.subImei.equals(pushActionRegistration.subImei))) {
            return false;
        }
        boolean hasSubImeiMd5 = hasSubImeiMd5();
        boolean hasSubImeiMd52 = pushActionRegistration.hasSubImeiMd5();
        if ((hasSubImeiMd5 || hasSubImeiMd52) && !(hasSubImeiMd5 && hasSubImeiMd52 && this.subImeiMd5.equals(pushActionRegistration.subImeiMd5))) {
            return false;
        }
        boolean isHybridFrameSet = isHybridFrameSet();
        boolean isHybridFrameSet2 = pushActionRegistration.isHybridFrameSet();
        if ((isHybridFrameSet || isHybridFrameSet2) && !(isHybridFrameSet && isHybridFrameSet2 && this.isHybridFrame == pushActionRegistration.isHybridFrame)) {
            return false;
        }
        boolean hasConnectionAttrs = hasConnectionAttrs();
        boolean hasConnectionAttrs2 = pushActionRegistration.hasConnectionAttrs();
        // Map.equals compares the key-value pairs, so two maps with the same pairs are equal
        // whatever their iteration order.
        if ((hasConnectionAttrs || hasConnectionAttrs2) && !(hasConnectionAttrs && hasConnectionAttrs2 && this.connectionAttrs.equals(pushActionRegistration.connectionAttrs))) {
            return false;
        }
        boolean isCleanOldRegInfoSet = isCleanOldRegInfoSet();
        boolean isCleanOldRegInfoSet2 = pushActionRegistration.isCleanOldRegInfoSet();
        if ((isCleanOldRegInfoSet || isCleanOldRegInfoSet2) && !(isCleanOldRegInfoSet && isCleanOldRegInfoSet2 && this.cleanOldRegInfo == pushActionRegistration.cleanOldRegInfo)) {
            return false;
        }
        boolean hasOldRegId = hasOldRegId();
        boolean hasOldRegId2 = pushActionRegistration.hasOldRegId();
        // oldRegId is the last field, so its result is returned directly instead of falling
        // through to the final true.
        if (hasOldRegId || hasOldRegId2) {
            return hasOldRegId && hasOldRegId2 && this.oldRegId.equals(pushActionRegistration.oldRegId);
        }
        return true;
    }

    /**
     * Orders two instances lexicographically over the fields in id order. For each field, presence
     * is compared first with Boolean.compareTo, where false sorts before true, so an instance
     * lacking a field sorts before one that has it. Values are compared through CompareUtils only
     * when both sides have the field. The first non-zero result decides, and 0 means every
     * presence flag and present value matched.
     */
    public int compareFields(PushActionRegistration pushActionRegistration) {
        int debugComparison;
        int targetComparison;
        // Instances of different runtime classes, such as a subclass and this class, are ordered
        // by class name alone and no fields are compared.
        if (!getClass().equals(pushActionRegistration.getClass())) {
            return getClass().getName().compareTo(pushActionRegistration.getClass().getName());
        }
        // Example: this.debug is null and the other's is "x".
        // Boolean.FALSE.compareTo(Boolean.TRUE) is negative, so this sorts first without looking
        // at any later field.
        int compareTo = Boolean.valueOf(hasDebug()).compareTo(Boolean.valueOf(pushActionRegistration.hasDebug()));
        if (compareTo != 0) {
            return compareTo;
        }
        // The value is compared only when this side has debug; by this point the presence check
        // above has already returned if the two sides differed, so the other side has it too.
        if (hasDebug() && (debugComparison = CompareUtils.compareStrings(this.debug, pushActionRegistration.debug)) != 0) {
            return debugComparison;
        }
        int compareTo2 = Boolean.valueOf(hasTarget()).compareTo(Boolean.valueOf(pushActionRegistration.hasTarget()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        // target and reason go through compareComparables, strings through compareStrings, ints,
        // longs and booleans through their typed helpers.
        if (hasTarget() && (targetComparison = CompareUtils.compareComparables(this.target, pushActionRegistration.target)) != 0) {
            return targetComparison;
        }
        int compareTo3 = Boolean.valueOf(hasId()).compareTo(Boolean.valueOf(pushActionRegistration.hasId()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (hasId()) {
            int idComparison = CompareUtils.compareStrings(this.id, pushActionRegistration.id);
            if (idComparison != 0) {
                return idComparison;
            }
        }
        int compareTo4 = Boolean.valueOf(hasAppId()).compareTo(Boolean.valueOf(pushActionRegistration.hasAppId()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (hasAppId()) {
            int appIdComparison = CompareUtils.compareStrings(this.appId, pushActionRegistration.appId);
            if (appIdComparison != 0) {
                return appIdComparison;
            }
        }
        int compareTo5 = Boolean.valueOf(hasAppVersion()).compareTo(Boolean.valueOf(pushActionRegistration.hasAppVersion()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (hasAppVersion()) {
            int appVersionComparison = CompareUtils.compareStrings(this.appVersion, pushActionRegistration.appVersion);
            if (appVersionComparison != 0) {
                return appVersionComparison;
            }
        }
        int compareTo6 = Boolean.valueOf(hasPackageName()).compareTo(Boolean.valueOf(pushActionRegistration.hasPackageName()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (hasPackageName()) {
            int packageNameComparison = CompareUtils.compareStrings(this.packageName, pushActionRegistration.packageName);
            if (packageNameComparison != 0) {
                return packageNameComparison;
            }
        }
        int compareTo7 = Boolean.valueOf(hasToken()).compareTo(Boolean.valueOf(pushActionRegistration.hasToken()));
        if (compareTo7 != 0) {
            return compareTo7;
        }
        if (hasToken()) {
            int tokenComparison = CompareUtils.compareStrings(this.token, pushActionRegistration.token);
            if (tokenComparison != 0) {
                return tokenComparison;
            }
        }
        int compareTo8 = Boolean.valueOf(hasDeviceId()).compareTo(Boolean.valueOf(pushActionRegistration.hasDeviceId()));
        if (compareTo8 != 0) {
            return compareTo8;
        }
        if (hasDeviceId()) {
            int deviceIdComparison = CompareUtils.compareStrings(this.deviceId, pushActionRegistration.deviceId);
            if (deviceIdComparison != 0) {
                return deviceIdComparison;
            }
        }
        int compareTo9 = Boolean.valueOf(hasAliasName()).compareTo(Boolean.valueOf(pushActionRegistration.hasAliasName()));
        if (compareTo9 != 0) {
            return compareTo9;
        }
        if (hasAliasName()) {
            int aliasNameComparison = CompareUtils.compareStrings(this.aliasName, pushActionRegistration.aliasName);
            if (aliasNameComparison != 0) {
                return aliasNameComparison;
            }
        }
        int compareTo10 = Boolean.valueOf(hasSdkVersion()).compareTo(Boolean.valueOf(pushActionRegistration.hasSdkVersion()));
        if (compareTo10 != 0) {
            return compareTo10;
        }
        if (hasSdkVersion()) {
            int sdkVersionComparison = CompareUtils.compareStrings(this.sdkVersion, pushActionRegistration.sdkVersion);
            if (sdkVersionComparison != 0) {
                return sdkVersionComparison;
            }
        }
        int compareTo11 = Boolean.valueOf(hasRegId()).compareTo(Boolean.valueOf(pushActionRegistration.hasRegId()));
        if (compareTo11 != 0) {
            return compareTo11;
        }
        if (hasRegId()) {
            int regIdComparison = CompareUtils.compareStrings(this.regId, pushActionRegistration.regId);
            if (regIdComparison != 0) {
                return regIdComparison;
            }
        }
        int compareTo12 = Boolean.valueOf(hasPushSdkVersionName()).compareTo(Boolean.valueOf(pushActionRegistration.hasPushSdkVersionName()));
        if (compareTo12 != 0) {
            return compareTo12;
        }
        if (hasPushSdkVersionName()) {
            int pushSdkVersionNameComparison = CompareUtils.compareStrings(this.pushSdkVersionName, pushActionRegistration.pushSdkVersionName);
            if (pushSdkVersionNameComparison != 0) {
                return pushSdkVersionNameComparison;
            }
        }
        int compareTo13 = Boolean.valueOf(isPushSdkVersionCodeSet()).compareTo(Boolean.valueOf(pushActionRegistration.isPushSdkVersionCodeSet()));
        if (compareTo13 != 0) {
            return compareTo13;
        }
        if (isPushSdkVersionCodeSet()) {
            // As in isEqualTo, the int is compared only when bit 0 is set on both sides, which the
            // presence check just above guarantees here.
            int pushSdkVersionCodeComparison = CompareUtils.compareInts(this.pushSdkVersionCode, pushActionRegistration.pushSdkVersionCode);
            if (pushSdkVersionCodeComparison != 0) {
                return pushSdkVersionCodeComparison;
            }
        }
        int compareTo14 = Boolean.valueOf(isAppVersionCodeSet()).compareTo(Boolean.valueOf(pushActionRegistration.isAppVersionCodeSet()));
        if (compareTo14 != 0) {
            return compareTo14;
        }
        if (isAppVersionCodeSet()) {
            int appVersionCodeComparison = CompareUtils.compareInts(this.appVersionCode, pushActionRegistration.appVersionCode);
            if (appVersionCodeComparison != 0) {
                return appVersionCodeComparison;
            }
        }
        int compareTo15 = Boolean.valueOf(hasAndroidId()).compareTo(Boolean.valueOf(pushActionRegistration.hasAndroidId()));
        if (compareTo15 != 0) {
            return compareTo15;
        }
        if (hasAndroidId()) {
            int androidIdComparison = CompareUtils.compareStrings(this.androidId, pushActionRegistration.androidId);
            if (androidIdComparison != 0) {
                return androidIdComparison;
            }
        }
        int compareTo16 = Boolean.valueOf(hasImei()).compareTo(Boolean.valueOf(pushActionRegistration.hasImei()));
        if (compareTo16 != 0) {
            return compareTo16;
        }
        if (hasImei()) {
            int imeiComparison = CompareUtils.compareStrings(this.imei, pushActionRegistration.imei);
            if (imeiComparison != 0) {
                return imeiComparison;
            }
        }
        int compareTo17 = Boolean.valueOf(hasSerial()).compareTo(Boolean.valueOf(pushActionRegistration.hasSerial()));
        if (compareTo17 != 0) {
            return compareTo17;
        }
        if (hasSerial()) {
            int serialComparison = CompareUtils.compareStrings(this.serial, pushActionRegistration.serial);
            if (serialComparison != 0) {
                return serialComparison;
            }
        }
        int compareTo18 = Boolean.valueOf(hasImeiMd5()).compareTo(Boolean.valueOf(pushActionRegistration.hasImeiMd5()));
        if (compareTo18 != 0) {
            return compareTo18;
        }
        if (hasImeiMd5()) {
            int imeiMd5Comparison = CompareUtils.compareStrings(this.imeiMd5, pushActionRegistration.imeiMd5);
            if (imeiMd5Comparison != 0) {
                return imeiMd5Comparison;
            }
        }
        int compareTo19 = Boolean.valueOf(isSpaceIdSet()).compareTo(Boolean.valueOf(pushActionRegistration.isSpaceIdSet()));
        if (compareTo19 != 0) {
            return compareTo19;
        }
        if (isSpaceIdSet()) {
            int spaceIdComparison = CompareUtils.compareInts(this.spaceId, pushActionRegistration.spaceId);
            if (spaceIdComparison != 0) {
                return spaceIdComparison;
            }
        }
        int compareTo20 = Boolean.valueOf(hasReason()).compareTo(Boolean.valueOf(pushActionRegistration.hasReason()));
        if (compareTo20 != 0) {
            return compareTo20;
        }
        if (hasReason()) {
            // Reason ordering comes from compareComparables over the two FailReason values, not
            // from their wire integers.
            int reasonComparison = CompareUtils.compareComparables(this.reason, pushActionRegistration.reason);
            if (reasonComparison != 0) {
                return reasonComparison;
            }
        }
        int compareTo21 = Boolean.valueOf(isValidateTokenSet()).compareTo(Boolean.valueOf(pushActionRegistration.isValidateTokenSet()));
        if (compareTo21 != 0) {
            return compareTo21;
        }
        if (isValidateTokenSet()) {
            // Reached only when bit 3 is set on both sides; the default true of a fresh instance
            // plays no part otherwise.
            int validateTokenComparison = CompareUtils.compareBooleans(this.validateToken, pushActionRegistration.validateToken);
            if (validateTokenComparison != 0) {
                return validateTokenComparison;
            }
        }
        int compareTo22 = Boolean.valueOf(isMiidSet()).compareTo(Boolean.valueOf(pushActionRegistration.isMiidSet()));
        if (compareTo22 != 0) {
            return compareTo22;
        }
        if (isMiidSet()) {
            int miidComparison = CompareUtils.compareLongs(this.miid, pushActionRegistration.miid);
            if (miidComparison != 0) {
                return miidComparison;
            }
        }
        int compareTo23 = Boolean.valueOf(isCreatedTsSet()).compareTo(Boolean.valueOf(pushActionRegistration.isCreatedTsSet()));
        if (compareTo23 != 0) {
            return compareTo23;
        }
        if (isCreatedTsSet()) {
            int createdTsComparison = CompareUtils.compareLongs(this.createdTs, pushActionRegistration.createdTs);
            if (createdTsComparison != 0) {
                return createdTsComparison;
            }
        }
        int compareTo24 = Boolean.valueOf(hasSubImei()).compareTo(Boolean.valueOf(pushActionRegistration.hasSubImei()));
        if (compareTo24 != 0) {
            return compareTo24;
        }
        if (hasSubImei()) {
            int subImeiComparison = CompareUtils.compareStrings(this.subImei, pushActionRegistration.subImei);
            if (subImeiComparison != 0) {
                return subImeiComparison;
            }
        }
        int compareTo25 = Boolean.valueOf(hasSubImeiMd5()).compareTo(Boolean.valueOf(pushActionRegistration.hasSubImeiMd5()));
        if (compareTo25 != 0) {
            return compareTo25;
        }
        if (hasSubImeiMd5()) {
            int subImeiMd5Comparison = CompareUtils.compareStrings(this.subImeiMd5, pushActionRegistration.subImeiMd5);
            if (subImeiMd5Comparison != 0) {
                return subImeiMd5Comparison;
            }
        }
        int compareTo26 = Boolean.valueOf(isHybridFrameSet()).compareTo(Boolean.valueOf(pushActionRegistration.isHybridFrameSet()));
        if (compareTo26 != 0) {
            return compareTo26;
        }
        if (isHybridFrameSet()) {
            int hybridFrameComparison = CompareUtils.compareBooleans(this.isHybridFrame, pushActionRegistration.isHybridFrame);
            if (hybridFrameComparison != 0) {
                return hybridFrameComparison;
            }
        }
        int compareTo27 = Boolean.valueOf(hasConnectionAttrs()).compareTo(Boolean.valueOf(pushActionRegistration.hasConnectionAttrs()));
        if (compareTo27 != 0) {
            return compareTo27;
        }
        if (hasConnectionAttrs()) {
            // The two maps are ordered by CompareUtils.compareMaps once both are non-null.
            int connectionAttrsComparison = CompareUtils.compareMaps(this.connectionAttrs, pushActionRegistration.connectionAttrs);
            if (connectionAttrsComparison != 0) {
                return connectionAttrsComparison;
            }
        }
        int compareTo28 = Boolean.valueOf(isCleanOldRegInfoSet()).compareTo(Boolean.valueOf(pushActionRegistration.isCleanOldRegInfoSet()));
        if (compareTo28 != 0) {
            return compareTo28;
        }
        if (isCleanOldRegInfoSet()) {
            int cleanOldRegInfoComparison = CompareUtils.compareBooleans(this.cleanOldRegInfo, pushActionRegistration.cleanOldRegInfo);
            if (cleanOldRegInfoComparison != 0) {
                return cleanOldRegInfoComparison;
            }
        }
        int compareTo29 = Boolean.valueOf(hasOldRegId()).compareTo(Boolean.valueOf(pushActionRegistration.hasOldRegId()));
        if (compareTo29 != 0) {
            return compareTo29;
        }
        if (hasOldRegId()) {
            int oldRegIdComparison = CompareUtils.compareStrings(this.oldRegId, pushActionRegistration.oldRegId);
            if (oldRegIdComparison != 0) {
                return oldRegIdComparison;
            }
        }
        // Every presence flag and every present value matched in field order.
        return 0;
    }

    public boolean hasDebug() {
        return this.debug != null;
    }

    /**
     * Every instance returns 0, so any two objects that equals reports as equal also share a hash
     * code, as the equals contract requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Stores the value and sets bit 0 in one call; the setters for the other primitives do the
     * same with their own bits.
     */
    public PushActionRegistration setPushSdkVersionCode(int pushSdkVersionCode) {
        this.pushSdkVersionCode = pushSdkVersionCode;
        setPushSdkVersionCodeSet(true);
        return this;
    }

    public PushActionRegistration setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
        setAppVersionCodeSet(true);
        return this;
    }

    public boolean hasAliasName() {
        return this.aliasName != null;
    }

    /**
     * Only id, appId and token are checked; every other field may be absent. The message embeds
     * toString(), which prints all three required fields even when they are null.
     */
    public void validate() throws TProtocolException {
        if (this.id == null) {
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
        if (this.appId == null) {
            throw new TProtocolException("Required field 'appId' was not present! Struct: " + toString());
        }
        if (this.token == null) {
            throw new TProtocolException("Required field 'token' was not present! Struct: " + toString());
        }
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        // Reads fields until the stop marker, in whatever order the stream sends them, so a field
        // repeated in the stream keeps its last value. Fields already set on this object that the
        // stream does not contain keep their old values and presence bits.
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            byte type = field.type;
            // Type 0 is the stop marker: the struct end is consumed, and validate() then throws if
            // id, appId or token never arrived and was not already set.
            if (type == 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            short fieldId = field.id;
            // break fieldRead jumps past the skip below once a field has been consumed. A plain
            // break inside the switch, taken when the type code does not match, lands on
            // TProtocolUtil.skip instead, as does the default case for unknown ids.
            fieldRead:
            {
                switch (fieldId) {
                    case 1:
                        if (type == 11) {
                            this.debug = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 2:
                        if (type == 12) {
                            // A fresh Target2 is built each time, so a second field 2 in the
                            // stream replaces the first instead of merging into it.
                            this.target = new Target2();
                            this.target.read(protocol);
                            break fieldRead;
                        }
                        break;
                    case 3:
                        if (type == 11) {
                            this.id = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 4:
                        if (type == 11) {
                            this.appId = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 5:
                        if (type == 11) {
                            this.appVersion = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 6:
                        if (type == 11) {
                            this.packageName = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 7:
                        if (type == 11) {
                            this.token = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 8:
                        if (type == 11) {
                            this.deviceId = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 9:
                        if (type == 11) {
                            this.aliasName = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 10:
                        if (type == 11) {
                            this.sdkVersion = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 11:
                        if (type == 11) {
                            this.regId = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 12:
                        if (type == 11) {
                            this.pushSdkVersionName = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 13:
                        if (type == 8) {
                            this.pushSdkVersionCode = protocol.readI32();
                            // The bit is set only after readI32 returns, so a read that throws
                            // leaves field 13 marked as it was before.
                            setPushSdkVersionCodeSet(true);
                            break fieldRead;
                        }
                        break;
                    case 14:
                        if (type == 8) {
                            this.appVersionCode = protocol.readI32();
                            setAppVersionCodeSet(true);
                            break fieldRead;
                        }
                        break;
                    case 15:
                        if (type == 11) {
                            this.androidId = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 16:
                        if (type == 11) {
                            this.imei = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 17:
                        if (type == 11) {
                            this.serial = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 18:
                        if (type == 11) {
                            this.imeiMd5 = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 19:
                        if (type == 8) {
                            this.spaceId = protocol.readI32();
                            setSpaceIdSet(true);
                            break fieldRead;
                        }
                        break;
                    case 20:
                        if (type == 8) {
                            // The incoming i32 is mapped back to a FailReason through findByValue.
                            this.reason = FailReason.findByValue(protocol.readI32());
                            break fieldRead;
                        }
                        break;
                    case 21:
                        if (type == 2) {
                            this.validateToken = protocol.readBool();
                            setValidateTokenSet(true);
                            break fieldRead;
                        }
                        break;
                    case 22:
                        if (type == 10) {
                            // Type 10 carries a 64-bit value, read with readI64 for both miid and
                            // createdTs.
                            this.miid = protocol.readI64();
                            setMiidSet(true);
                            break fieldRead;
                        }
                        break;
                    case 23:
                        if (type == 10) {
                            this.createdTs = protocol.readI64();
                            setCreatedTsSet(true);
                            break fieldRead;
                        }
                        break;
                    case 24:
                        if (type == 11) {
                            this.subImei = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 25:
                        if (type == 11) {
                            this.subImeiMd5 = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    case 26:
                        if (type == 2) {
                            this.isHybridFrame = protocol.readBool();
                            setHybridFrameSet(true);
                            break fieldRead;
                        }
                        break;
                    case 100:
                        if (type == 13) {
                            TMap map = protocol.readMapBegin();
                            // A capacity of twice the announced size keeps all entries under the
                            // default load factor without resizing. A size of 0 still yields an
                            // empty map rather than null, so hasConnectionAttrs() becomes true.
                            this.connectionAttrs = new HashMap<>(map.size * 2);
                            for (int i = 0; i < map.size; i++) {
                                String key = protocol.readString();
                                String value = protocol.readString();
                                // A key repeated in the stream replaces the earlier pair, so the
                                // last value for that key wins.
                                this.connectionAttrs.put(key, value);
                            }
                            protocol.readMapEnd();
                            break fieldRead;
                        }
                        break;
                    case 101:
                        if (type == 2) {
                            this.cleanOldRegInfo = protocol.readBool();
                            setCleanOldRegInfoSet(true);
                            break fieldRead;
                        }
                        break;
                    case 102:
                        if (type == 11) {
                            this.oldRegId = protocol.readString();
                            break fieldRead;
                        }
                        break;
                    default:
                        break;
                }
                // Unknown field or unexpected type
                TProtocolUtil.skip(protocol, type);
            }
            // Called for consumed and skipped fields alike, so each readFieldBegin above stays
            // paired with an end.
            protocol.readFieldEnd();
        }
    }

    /**
     * Validation comes first, so a missing id, appId or token throws before writeStructBegin and
     * nothing is written. Fields are emitted in ascending id order: reference fields when
     * non-null, primitives when their presence bit is set. The stop marker then ends the struct.
     */
    @Override
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        if (this.debug != null && hasDebug()) {
            protocol.writeFieldBegin(DEBUG_FIELD_DESC);
            protocol.writeString(this.debug);
            protocol.writeFieldEnd();
        }
        // The nested struct writes its own fields and stop marker between this field's begin and
        // end.
        if (this.target != null && hasTarget()) {
            protocol.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.write(protocol);
            protocol.writeFieldEnd();
        }
        // Required fields are written on non-null alone; validate() has already checked them.
        if (this.id != null) {
            protocol.writeFieldBegin(ID_FIELD_DESC);
            protocol.writeString(this.id);
            protocol.writeFieldEnd();
        }
        if (this.appId != null) {
            protocol.writeFieldBegin(APP_ID_FIELD_DESC);
            protocol.writeString(this.appId);
            protocol.writeFieldEnd();
        }
        if (this.appVersion != null && hasAppVersion()) {
            protocol.writeFieldBegin(APP_VERSION_FIELD_DESC);
            protocol.writeString(this.appVersion);
            protocol.writeFieldEnd();
        }
        if (this.packageName != null && hasPackageName()) {
            protocol.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            protocol.writeString(this.packageName);
            protocol.writeFieldEnd();
        }
        if (this.token != null) {
            protocol.writeFieldBegin(TOKEN_FIELD_DESC);
            protocol.writeString(this.token);
            protocol.writeFieldEnd();
        }
        if (this.deviceId != null && hasDeviceId()) {
            protocol.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            protocol.writeString(this.deviceId);
            protocol.writeFieldEnd();
        }
        if (this.aliasName != null && hasAliasName()) {
            protocol.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
            protocol.writeString(this.aliasName);
            protocol.writeFieldEnd();
        }
        if (this.sdkVersion != null && hasSdkVersion()) {
            protocol.writeFieldBegin(SDK_VERSION_FIELD_DESC);
            protocol.writeString(this.sdkVersion);
            protocol.writeFieldEnd();
        }
        if (this.regId != null && hasRegId()) {
            protocol.writeFieldBegin(REG_ID_FIELD_DESC);
            protocol.writeString(this.regId);
            protocol.writeFieldEnd();
        }
        if (this.pushSdkVersionName != null && hasPushSdkVersionName()) {
            protocol.writeFieldBegin(PUSH_SDK_VERSION_NAME_FIELD_DESC);
            protocol.writeString(this.pushSdkVersionName);
            protocol.writeFieldEnd();
        }
        // The presence bit decides, not the value: pushSdkVersionCode 0 with bit 0 set is written,
        // while 500 with bit 0 clear is not.
        if (isPushSdkVersionCodeSet()) {
            protocol.writeFieldBegin(PUSH_SDK_VERSION_CODE_FIELD_DESC);
            protocol.writeI32(this.pushSdkVersionCode);
            protocol.writeFieldEnd();
        }
        if (isAppVersionCodeSet()) {
            protocol.writeFieldBegin(APP_VERSION_CODE_FIELD_DESC);
            protocol.writeI32(this.appVersionCode);
            protocol.writeFieldEnd();
        }
        if (this.androidId != null && hasAndroidId()) {
            protocol.writeFieldBegin(ANDROID_ID_FIELD_DESC);
            protocol.writeString(this.androidId);
            protocol.writeFieldEnd();
        }
        if (this.imei != null && hasImei()) {
            protocol.writeFieldBegin(IMEI_FIELD_DESC);
            protocol.writeString(this.imei);
            protocol.writeFieldEnd();
        }
        if (this.serial != null && hasSerial()) {
            protocol.writeFieldBegin(SERIAL_FIELD_DESC);
            protocol.writeString(this.serial);
            protocol.writeFieldEnd();
        }
        if (this.imeiMd5 != null && hasImeiMd5()) {
            protocol.writeFieldBegin(IMEI_MD5_FIELD_DESC);
            protocol.writeString(this.imeiMd5);
            protocol.writeFieldEnd();
        }
        if (isSpaceIdSet()) {
            protocol.writeFieldBegin(SPACE_ID_FIELD_DESC);
            protocol.writeI32(this.spaceId);
            protocol.writeFieldEnd();
        }
        if (this.reason != null && hasReason()) {
            protocol.writeFieldBegin(REASON_FIELD_DESC);
            // Only the integer from getValue() goes on the wire, which read() turns back through
            // findByValue.
            protocol.writeI32(this.reason.getValue());
            protocol.writeFieldEnd();
        }
        // A fresh instance holds validateToken true but never writes it until bit 3 is set.
        if (isValidateTokenSet()) {
            protocol.writeFieldBegin(VALIDATE_TOKEN_FIELD_DESC);
            protocol.writeBool(this.validateToken);
            protocol.writeFieldEnd();
        }
        if (isMiidSet()) {
            protocol.writeFieldBegin(MIID_FIELD_DESC);
            protocol.writeI64(this.miid);
            protocol.writeFieldEnd();
        }
        if (isCreatedTsSet()) {
            protocol.writeFieldBegin(CREATED_TS_FIELD_DESC);
            protocol.writeI64(this.createdTs);
            protocol.writeFieldEnd();
        }
        if (this.subImei != null && hasSubImei()) {
            protocol.writeFieldBegin(SUB_IMEI_FIELD_DESC);
            protocol.writeString(this.subImei);
            protocol.writeFieldEnd();
        }
        if (this.subImeiMd5 != null && hasSubImeiMd5()) {
            protocol.writeFieldBegin(SUB_IMEI_MD5_FIELD_DESC);
            protocol.writeString(this.subImeiMd5);
            protocol.writeFieldEnd();
        }
        if (isHybridFrameSet()) {
            protocol.writeFieldBegin(IS_HYBRID_FRAME_FIELD_DESC);
            protocol.writeBool(this.isHybridFrame);
            protocol.writeFieldEnd();
        }
        if (this.connectionAttrs != null && hasConnectionAttrs()) {
            protocol.writeFieldBegin(CONNECTION_ATTRS_FIELD_DESC);
            // The map header carries key and value type 11 and the entry count, followed by
            // exactly that many key and value string pairs in entrySet iteration order.
            protocol.writeMapBegin(new TMap((byte) 11, (byte) 11, this.connectionAttrs.size()));
            for (Map.Entry<String, String> entry : this.connectionAttrs.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (isCleanOldRegInfoSet()) {
            protocol.writeFieldBegin(CLEAN_OLD_REG_INFO_FIELD_DESC);
            protocol.writeBool(this.cleanOldRegInfo);
            protocol.writeFieldEnd();
        }
        if (this.oldRegId != null && hasOldRegId()) {
            protocol.writeFieldBegin(OLD_REG_ID_FIELD_DESC);
            protocol.writeString(this.oldRegId);
            protocol.writeFieldEnd();
        }
        // The stop marker is the type 0 field that ends the loop in read().
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Builds "XmPushActionRegistration(" followed by the present optional fields and, in every
     * case, the three required ones, then a closing parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("XmPushActionRegistration(");
        // first tracks whether a separator is needed. Only debug and target can come before id, so
        // after id every entry starts with ", ". Example: with only id "a", appId "b" and token
        // "c" set, the result is XmPushActionRegistration(id:a, appId:b, token:c).
        boolean first = true;
        if (hasDebug()) {
            builder.append("debug:");
            builder.append(this.debug == null ? "null" : this.debug);
            first = false;
        }
        if (hasTarget()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("target:");
            if (this.target == null) {
                builder.append("null");
            } else {
                builder.append(this.target);
            }
            first = false;
        }
        if (!first) {
            builder.append(", ");
        }
        builder.append("id:");
        // id, appId and token are printed even when null, as the text null, which is what lets
        // validate() show which one is missing.
        builder.append(this.id == null ? "null" : this.id);
        builder.append(", ");
        builder.append("appId:");
        builder.append(this.appId == null ? "null" : this.appId);
        if (hasAppVersion()) {
            builder.append(", ");
            builder.append("appVersion:");
            builder.append(this.appVersion == null ? "null" : this.appVersion);
        }
        if (hasPackageName()) {
            builder.append(", ");
            builder.append("packageName:");
            builder.append(this.packageName == null ? "null" : this.packageName);
        }
        builder.append(", ");
        builder.append("token:");
        builder.append(this.token == null ? "null" : this.token);
        if (hasDeviceId()) {
            builder.append(", ");
            builder.append("deviceId:");
            builder.append(this.deviceId == null ? "null" : this.deviceId);
        }
        if (hasAliasName()) {
            builder.append(", ");
            builder.append("aliasName:");
            builder.append(this.aliasName == null ? "null" : this.aliasName);
        }
        if (hasSdkVersion()) {
            builder.append(", ");
            builder.append("sdkVersion:");
            builder.append(this.sdkVersion == null ? "null" : this.sdkVersion);
        }
        if (hasRegId()) {
            builder.append(", ");
            builder.append("regId:");
            builder.append(this.regId == null ? "null" : this.regId);
        }
        if (hasPushSdkVersionName()) {
            builder.append(", ");
            builder.append("pushSdkVersionName:");
            builder.append(this.pushSdkVersionName == null ? "null" : this.pushSdkVersionName);
        }
        // Primitive fields appear only when their presence bit is set, matching what write() would
        // emit.
        if (isPushSdkVersionCodeSet()) {
            builder.append(", ");
            builder.append("pushSdkVersionCode:");
            builder.append(this.pushSdkVersionCode);
        }
        if (isAppVersionCodeSet()) {
            builder.append(", ");
            builder.append("appVersionCode:");
            builder.append(this.appVersionCode);
        }
        if (hasAndroidId()) {
            builder.append(", ");
            builder.append("androidId:");
            builder.append(this.androidId == null ? "null" : this.androidId);
        }
        if (hasImei()) {
            builder.append(", ");
            builder.append("imei:");
            builder.append(this.imei == null ? "null" : this.imei);
        }
        if (hasSerial()) {
            builder.append(", ");
            builder.append("serial:");
            builder.append(this.serial == null ? "null" : this.serial);
        }
        if (hasImeiMd5()) {
            builder.append(", ");
            builder.append("imeiMd5:");
            builder.append(this.imeiMd5 == null ? "null" : this.imeiMd5);
        }
        if (isSpaceIdSet()) {
            builder.append(", ");
            builder.append("spaceId:");
            builder.append(this.spaceId);
        }
        if (hasReason()) {
            builder.append(", ");
            builder.append("reason:");
            if (this.reason == null) {
                builder.append("null");
            } else {
                builder.append(this.reason);
            }
        }
        if (isValidateTokenSet()) {
            builder.append(", ");
            builder.append("validateToken:");
            builder.append(this.validateToken);
        }
        if (isMiidSet()) {
            builder.append(", ");
            builder.append("miid:");
            builder.append(this.miid);
        }
        if (isCreatedTsSet()) {
            builder.append(", ");
            builder.append("createdTs:");
            builder.append(this.createdTs);
        }
        if (hasSubImei()) {
            builder.append(", ");
            builder.append("subImei:");
            builder.append(this.subImei == null ? "null" : this.subImei);
        }
        if (hasSubImeiMd5()) {
            builder.append(", ");
            builder.append("subImeiMd5:");
            builder.append(this.subImeiMd5 == null ? "null" : this.subImeiMd5);
        }
        if (isHybridFrameSet()) {
            builder.append(", ");
            builder.append("isHybridFrame:");
            builder.append(this.isHybridFrame);
        }
        if (hasConnectionAttrs()) {
            builder.append(", ");
            builder.append("connectionAttrs:");
            if (this.connectionAttrs == null) {
                builder.append("null");
            } else {
                // The map is printed through its own toString.
                builder.append(this.connectionAttrs);
            }
        }
        if (isCleanOldRegInfoSet()) {
            builder.append(", ");
            builder.append("cleanOldRegInfo:");
            builder.append(this.cleanOldRegInfo);
        }
        if (hasOldRegId()) {
            builder.append(", ");
            builder.append("oldRegId:");
            builder.append(this.oldRegId == null ? "null" : this.oldRegId);
        }
        // The closing parenthesis is added whether or not any optional field was printed.
        return builder.append(")").toString();
    }
}
