/*
 * Holds one notification message as public fields and moves it to and from a Thrift TProtocol.
 * write first checks that id is present, then emits each present field under its numeric id. read
 * consumes fields until the stop marker, skipping unknown ids or mismatched wire types, then
 * requires that requireAck arrived and that id is present. Object fields count as present when
 * non-null, while the three primitive fields record presence in the setFields bits, which the
 * setters, read, write, toString, compareStructs and structEquals all consult. Ordering and
 * equality walk the fields in field-id order, checking presence before value.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.Serializable;
import java.nio.ByteBuffer;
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
 * Instances are mutable and unsynchronized, and every field is public, so callers can bypass the
 * setters and the presence bits they maintain.
 */
public class PushActionNotification implements TBase, Serializable, Cloneable {

	/**
	 * The struct name goes to writeStructBegin; each descriptor below pairs a Thrift wire type
	 * code (11 string, 12 struct, 2 bool, 13 map, 10 i64) with the field id that write emits and
	 * read switches on.
	 */
	public static final TStruct STRUCT_DESC = new TStruct("XmPushActionNotification");
	public static final TField DEBUG_FIELD_DESC = new TField("", (byte) 11, (short) 1);
	public static final TField TARGET_FIELD_DESC = new TField("", (byte) 12, (short) 2);
	public static final TField ID_FIELD_DESC = new TField("", (byte) 11, (short) 3);
	public static final TField APP_ID_FIELD_DESC = new TField("", (byte) 11, (short) 4);
	public static final TField TYPE_FIELD_DESC = new TField("", (byte) 11, (short) 5);
	public static final TField REQUIRE_ACK_FIELD_DESC = new TField("", (byte) 2, (short) 6);
	public static final TField PAYLOAD_FIELD_DESC = new TField("", (byte) 11, (short) 7);
	public static final TField EXTRA_FIELD_DESC = new TField("", (byte) 13, (short) 8);
	public static final TField PACKAGE_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 9);
	public static final TField CATEGORY_FIELD_DESC = new TField("", (byte) 11, (short) 10);
	/**
	 * Field ids jump from 10 to 12 and from 15 to 20, so read sends ids 11 and 16 to 19 to its
	 * default skip branch.
	 */
	public static final TField REG_ID_FIELD_DESC = new TField("", (byte) 11, (short) 12);
	public static final TField ALIAS_NAME_FIELD_DESC = new TField("", (byte) 11, (short) 13);
	public static final TField BINARY_EXTRA_FIELD_DESC = new TField("", (byte) 11, (short) 14);
	public static final TField CREATED_TS_FIELD_DESC = new TField("", (byte) 10, (short) 15);
	public static final TField ALREADY_LOG_FIELD_DESC = new TField("", (byte) 2, (short) 20);

	public String debug;
	public Target2 target;
	public String id;
	public String appId;
	public String type;
	/**
	 * Defaults to true, but isSetRequireAck stays false until setRequireAck, the two-argument
	 * constructor or read marks bit 0, so a fresh instance that reads input lacking field 6 is
	 * rejected.
	 */
	public boolean requireAck = true;
	public String payload;
	public Map<String, String> extra;
	public String packageName;
	public String category;
	public String regId;
	public String aliasName;
	public ByteBuffer binaryExtra;
	public long createdTs;
	public boolean alreadyLogClickInXmq = false;

	/** Set fields (primitive types only) */
	public BitSet setFields = new BitSet(3);

	public PushActionNotification() {
	}

	/**
	 * Compares this struct with another one field by field.
	 * @param other the struct to compare against.
	 */
	public int compareStructs(PushActionNotification other) {
		// Different runtime classes are ordered by class name; a null other throws
		// NullPointerException here.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int last_cmp = 0;

		// Presence is compared before value, and Boolean false sorts before true, so a struct
		// lacking debug orders before one that has it (false.compareTo(true) gives -1), whatever
		// the values.
		last_cmp = Boolean.valueOf(isSetDebug()).compareTo(other.isSetDebug());
		if (last_cmp != 0) {
			return last_cmp;
		}
		// Values are compared only when both sides are present, since presence has already
		// matched; CompareUtils does the per-type comparison.
		if (isSetDebug()) {
			last_cmp = CompareUtils.compareString(debug, other.debug);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetTarget()).compareTo(other.isSetTarget());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetTarget()) {
			last_cmp = CompareUtils.compareObject(target, other.target);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetId()) {
			last_cmp = CompareUtils.compareString(id, other.id);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetAppId()).compareTo(other.isSetAppId());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetAppId()) {
			last_cmp = CompareUtils.compareString(appId, other.appId);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetType()) {
			last_cmp = CompareUtils.compareString(type, other.type);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		// requireAck presence is its bit, so two structs holding the same requireAck value can
		// still order apart when only one had the bit marked.
		last_cmp = Boolean.valueOf(isSetRequireAck()).compareTo(other.isSetRequireAck());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetRequireAck()) {
			last_cmp = CompareUtils.compareBoolean(requireAck, other.requireAck);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetPayload()).compareTo(other.isSetPayload());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetPayload()) {
			last_cmp = CompareUtils.compareString(payload, other.payload);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetExtra()) {
			last_cmp = CompareUtils.compareMap(extra, other.extra);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetPackageName()).compareTo(other.isSetPackageName());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetPackageName()) {
			last_cmp = CompareUtils.compareString(packageName, other.packageName);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetCategory()).compareTo(other.isSetCategory());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetCategory()) {
			last_cmp = CompareUtils.compareString(category, other.category);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetRegId()).compareTo(other.isSetRegId());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetRegId()) {
			last_cmp = CompareUtils.compareString(regId, other.regId);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetAliasName()).compareTo(other.isSetAliasName());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetAliasName()) {
			last_cmp = CompareUtils.compareString(aliasName, other.aliasName);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetBinaryExtra()).compareTo(other.isSetBinaryExtra());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetBinaryExtra()) {
			last_cmp = CompareUtils.compareObject(binaryExtra, other.binaryExtra);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetCreatedTs()).compareTo(other.isSetCreatedTs());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetCreatedTs()) {
			last_cmp = CompareUtils.compareLong(createdTs, other.createdTs);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}
		last_cmp = Boolean.valueOf(isSetAlreadyLogClickInXmq()).compareTo(other.isSetAlreadyLogClickInXmq());
		if (last_cmp != 0) {
			return last_cmp;
		}
		if (isSetAlreadyLogClickInXmq()) {
			last_cmp = CompareUtils.compareBoolean(alreadyLogClickInXmq, other.alreadyLogClickInXmq);
			if (last_cmp != 0) {
				return last_cmp;
			}
		}

		// Zero only when every field matches in both presence and value.
		return 0;
	}

	public String getId() {
		return this.id;
	}

	public String getPackageName() {
		return this.packageName;
	}

	@Override
	public int compareTo(Object that) {
		// Casts without a type check, so an argument of another type throws ClassCastException
		// instead of being ordered by class name.
		return this.compareStructs((PushActionNotification) that);
	}

	public PushActionNotification setPackageName(String packageName) {
		this.packageName = packageName;
		return this;
	}

	public boolean isSetAppId() {
		return this.appId != null;
	}

	@Override
	public boolean equals(Object that) {
		// Null and objects of other types are unequal; everything else is decided field by field
		// in structEquals.
		if (that == null) {
			return false;
		} else if (that instanceof PushActionNotification) {
			return this.structEquals((PushActionNotification) that);
		}
		return false;
	}

	public boolean isSetRequireAck() {
		// Reports bit 0 only; requireAck itself still holds its default true while this returns
		// false.
		return this.setFields.get(0);
	}

	public boolean isSetPayload() {
		return this.payload != null;
	}

	public boolean isSetExtra() {
		return this.extra != null;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public boolean isSetPackageName() {
		return this.packageName != null;
	}

	public boolean isSetCategory() {
		return this.category != null;
	}

	public boolean isSetRegId() {
		return this.regId != null;
	}

	public boolean isSetAliasName() {
		return this.aliasName != null;
	}

	public boolean isSetBinaryExtra() {
		return this.binaryExtra != null;
	}

	public boolean isSetCreatedTs() {
		return this.setFields.get(1);
	}

	public boolean isSetAlreadyLogClickInXmq() {
		return this.setFields.get(2);
	}

	@Override
	public String toString() {
		// Only set fields are printed, except id and requireAck; with only id abc set, the result
		// is XmPushActionNotification(id:abc, requireAck:true).
		StringBuilder sb = new StringBuilder("XmPushActionNotification(");
		boolean first = true;

		if (isSetDebug()) {
			sb.append("debug:");
			if (this.debug == null) {
				sb.append("null");
			} else {
				sb.append(this.debug);
			}
			first = false;
		}
		if (isSetTarget()) {
			if (!first)
				sb.append(", ");
			sb.append("target:");
			if (this.target == null) {
				sb.append("null");
			} else {
				sb.append(this.target);
			}
			first = false;
		}
		// id is printed whether set or not, as id:null when missing, and that string also goes
		// into the validate error message.
		if (!first)
			sb.append(", ");
		sb.append("id:");
		if (this.id == null) {
			sb.append("null");
		} else {
			sb.append(this.id);
		}
		// From here on first is always false, so each later field gets a leading separator.
		first = false;
		if (isSetAppId()) {
			if (!first)
				sb.append(", ");
			sb.append("appId:");
			if (this.appId == null) {
				sb.append("null");
			} else {
				sb.append(this.appId);
			}
			first = false;
		}
		if (isSetType()) {
			if (!first)
				sb.append(", ");
			sb.append("type:");
			if (this.type == null) {
				sb.append("null");
			} else {
				sb.append(this.type);
			}
			first = false;
		}
		if (!first)
			sb.append(", ");
		sb.append("requireAck:");
		sb.append(this.requireAck);
		first = false;

		if (isSetPayload()) {
			if (!first)
				sb.append(", ");
			sb.append("payload:");
			if (this.payload == null) {
				sb.append("null");
			} else {
				sb.append(this.payload);
			}
			first = false;
		}
		if (isSetExtra()) {
			if (!first)
				sb.append(", ");
			sb.append("extra:");
			if (this.extra == null) {
				sb.append("null");
			} else {
				sb.append(this.extra);
			}
			first = false;
		}
		if (isSetPackageName()) {
			if (!first)
				sb.append(", ");
			sb.append("packageName:");
			if (this.packageName == null) {
				sb.append("null");
			} else {
				sb.append(this.packageName);
			}
			first = false;
		}
		if (isSetCategory()) {
			if (!first)
				sb.append(", ");
			sb.append("category:");
			if (this.category == null) {
				sb.append("null");
			} else {
				sb.append(this.category);
			}
			first = false;
		}
		if (isSetRegId()) {
			if (!first)
				sb.append(", ");
			sb.append("regId:");
			if (this.regId == null) {
				sb.append("null");
			} else {
				sb.append(this.regId);
			}
			first = false;
		}
		if (isSetAliasName()) {
			if (!first)
				sb.append(", ");
			sb.append("aliasName:");
			if (this.aliasName == null) {
				sb.append("null");
			} else {
				sb.append(this.aliasName);
			}
			first = false;
		}
		if (isSetBinaryExtra()) {
			if (!first)
				sb.append(", ");
			sb.append("binaryExtra:");
			if (this.binaryExtra == null) {
				sb.append("null");
			} else {
				// Byte buffers are rendered through CompareUtils, not through ByteBuffer.toString.
				CompareUtils.appendByteBuffer(this.binaryExtra, sb);
			}
			first = false;
		}
		if (isSetCreatedTs()) {
			if (!first)
				sb.append(", ");
			sb.append("createdTs:");
			sb.append(this.createdTs);
			first = false;
		}
		if (isSetAlreadyLogClickInXmq()) {
			if (!first)
				sb.append(", ");
			sb.append("alreadyLogClickInXmq:");
			sb.append(this.alreadyLogClickInXmq);
			first = false;
		}

		sb.append(")");
		return sb.toString();
	}

	/**
	 * Sets id and marks requireAck as present, the state read demands after parsing; an instance
	 * built this way passes validate whenever id is non-null.
	 */
	public PushActionNotification(String id, boolean requireAck) {
		this();
		this.id = id;
		this.requireAck = requireAck;
		setRequireAckSet(true);
	}

	public String getAppId() {
		return this.appId;
	}

	public PushActionNotification setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public PushActionNotification setType(String type) {
		this.type = type;
		return this;
	}

	public boolean isSetId() {
		return this.id != null;
	}

	public Map<String, String> getExtra() {
		return this.extra;
	}

	@Override
	public void write(TProtocol protocol) throws TException {
		// Validation runs before writeStructBegin, so a missing id throws TProtocolException
		// before anything is written for this struct.
		validate();

		protocol.writeStructBegin(STRUCT_DESC);
		// For object fields, the null check and the isSet check test the same condition.
		if (this.debug != null) {
			if (isSetDebug()) {
				protocol.writeFieldBegin(DEBUG_FIELD_DESC);
				protocol.writeString(this.debug);
				protocol.writeFieldEnd();
			}
		}
		if (this.target != null) {
			if (isSetTarget()) {
				protocol.writeFieldBegin(TARGET_FIELD_DESC);
				this.target.write(protocol);
				protocol.writeFieldEnd();
			}
		}
		// id needs no isSet guard, because validate has already guaranteed it is non-null.
		if (this.id != null) {
			protocol.writeFieldBegin(ID_FIELD_DESC);
			protocol.writeString(this.id);
			protocol.writeFieldEnd();
		}
		if (this.appId != null) {
			if (isSetAppId()) {
				protocol.writeFieldBegin(APP_ID_FIELD_DESC);
				protocol.writeString(this.appId);
				protocol.writeFieldEnd();
			}
		}
		if (this.type != null) {
			if (isSetType()) {
				protocol.writeFieldBegin(TYPE_FIELD_DESC);
				protocol.writeString(this.type);
				protocol.writeFieldEnd();
			}
		}
		// requireAck is written even when its bit is unset, carrying the default true, so any
		// output from write satisfies the requireAck check in read.
		protocol.writeFieldBegin(REQUIRE_ACK_FIELD_DESC);
		protocol.writeBool(this.requireAck);
		protocol.writeFieldEnd();
		if (this.payload != null) {
			if (isSetPayload()) {
				protocol.writeFieldBegin(PAYLOAD_FIELD_DESC);
				protocol.writeString(this.payload);
				protocol.writeFieldEnd();
			}
		}
		if (this.extra != null) {
			if (isSetExtra()) {
				protocol.writeFieldBegin(EXTRA_FIELD_DESC);
				// The map header records string key and value types plus the entry count; the
				// entries follow as alternating key and value strings in the map's iteration
				// order, which is unspecified for a HashMap.
				protocol.writeMapBegin(new TMap((byte) 11, (byte) 11, this.extra.size()));
				for (Map.Entry<String, String> entry1 : this.extra.entrySet()) {
					protocol.writeString(entry1.getKey());
					protocol.writeString(entry1.getValue());
				}
				protocol.writeMapEnd();
				protocol.writeFieldEnd();
			}
		}
		if (this.packageName != null) {
			if (isSetPackageName()) {
				protocol.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
				protocol.writeString(this.packageName);
				protocol.writeFieldEnd();
			}
		}
		if (this.category != null) {
			if (isSetCategory()) {
				protocol.writeFieldBegin(CATEGORY_FIELD_DESC);
				protocol.writeString(this.category);
				protocol.writeFieldEnd();
			}
		}
		if (this.regId != null) {
			if (isSetRegId()) {
				protocol.writeFieldBegin(REG_ID_FIELD_DESC);
				protocol.writeString(this.regId);
				protocol.writeFieldEnd();
			}
		}
		if (this.aliasName != null) {
			if (isSetAliasName()) {
				protocol.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
				protocol.writeString(this.aliasName);
				protocol.writeFieldEnd();
			}
		}
		if (this.binaryExtra != null) {
			if (isSetBinaryExtra()) {
				protocol.writeFieldBegin(BINARY_EXTRA_FIELD_DESC);
				protocol.writeBinary(this.binaryExtra);
				protocol.writeFieldEnd();
			}
		}
		// Primitive fields are emitted only when their bit is set, whatever value they hold.
		if (isSetCreatedTs()) {
			protocol.writeFieldBegin(CREATED_TS_FIELD_DESC);
			protocol.writeI64(this.createdTs);
			protocol.writeFieldEnd();
		}
		if (isSetAlreadyLogClickInXmq()) {
			protocol.writeFieldBegin(ALREADY_LOG_FIELD_DESC);
			protocol.writeBool(this.alreadyLogClickInXmq);
			protocol.writeFieldEnd();
		}

		// This stop marker is the field header of type 0 that ends the read loop on the receiving
		// side.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	/** Marks alreadyLogClickInXmq as set or unset. */
	public void setAlreadyLogClickInXmq(boolean alreadyLogClickInXmqValue) {
		// Only bit 2 changes; the boolean field itself is left as it was and must be assigned
		// directly.
		this.setFields.set(2, alreadyLogClickInXmqValue);
	}

	public Target2 getTarget() {
		return this.target;
	}

	/** Marks createdTs as set or unset. */
	public void setCreatedTs(boolean createdTsValue) {
		// Only bit 1 changes and createdTs keeps its value, so passing true on an untouched
		// instance makes write send 0.
		this.setFields.set(1, createdTsValue);
	}

	public PushActionNotification setId(String id) {
		this.id = id;
		return this;
	}

	public boolean isSetTarget() {
		return this.target != null;
	}

	/**
	 * There is no presence bit here: storing null makes isSetBinaryExtra false and drops field 14
	 * from write.
	 */
	public PushActionNotification setBinaryExtra(ByteBuffer binaryExtra) {
		this.binaryExtra = binaryExtra;
		return this;
	}

	public PushActionNotification setExtra(Map<String, String> extra) {
		this.extra = extra;
		return this;
	}

	public PushActionNotification setRequireAck(boolean requireAck) {
		this.requireAck = requireAck;
		setRequireAckSet(true);
		return this;
	}

	public PushActionNotification setBinaryExtra(byte[] binaryExtra) {
		// ByteBuffer.wrap shares the array, so later changes to it alter what write sends; a null
		// array throws NullPointerException.
		setBinaryExtra(ByteBuffer.wrap(binaryExtra));
		return this;
	}

	public void validate() throws TProtocolException {
		// Only id is checked here; requireAck presence is enforced only at the end of read.
		if (this.id == null) {
			throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
		}
	}

	public void putToExtra(String key, String val) {
		// Creates the map lazily, so the first put also makes isSetExtra true; a duplicate key
		// replaces the earlier value.
		if (this.extra == null) {
			this.extra = new HashMap<String, String>();
		}
		this.extra.put(key, val);
	}

	@Override
	public void read(TProtocol protocol) throws TException {
		// Nothing is reset before parsing, so fields absent from the input keep whatever values
		// and bits this instance already had.
		protocol.readStructBegin();
		// Runs until a field header of type 0, the stop marker that write ends with.
		while (true) {
			TField schemeField = protocol.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			// A field is accepted only when its wire type matches its descriptor; a mismatch or
			// unknown id is consumed by TProtocolUtil.skip so the stream stays aligned on the next
			// header.
			switch (schemeField.id) {
			case 1: /* debug  */
				if (schemeField.type == 11) {
					this.debug = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 2: /* target  */
				if (schemeField.type == 12) {
					// A new Target2 is built for each occurrence, so if field 2 repeats, the last
					// one wins.
					this.target = new Target2();
					this.target.read(protocol);
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 3: /* id  */
				if (schemeField.type == 11) {
					this.id = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 4: /* appId  */
				if (schemeField.type == 11) {
					this.appId = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
					this.type = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 2) {
					this.requireAck = protocol.readBool();
					// Setting this bit is what lets the requireAck check after the loop pass.
					setRequireAckSet(true);
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 11) {
					this.payload = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 8:
				if (schemeField.type == 13) {
					TMap _map18 = protocol.readMapBegin();
					// Capacity is twice the declared size, so 5 entries gives 10; a negative size
					// from corrupt input makes the HashMap constructor throw
					// IllegalArgumentException.
					this.extra = new HashMap<String, String>(2 * _map18.size);
					for (int _i19 = 0; _i19 < _map18.size; ++_i19) {
						String _key20;
						String _val21;
						_key20 = protocol.readString();
						_val21 = protocol.readString();
						this.extra.put(_key20, _val21);
					}
					protocol.readMapEnd();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 9:
				if (schemeField.type == 11) {
					this.packageName = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 10: /* category  */
				if (schemeField.type == 11) {
					this.category = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 12:
				if (schemeField.type == 11) {
					this.regId = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 13: /* aliasName  */
				if (schemeField.type == 11) {
					this.aliasName = protocol.readString();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 14:
				if (schemeField.type == 11) {
					this.binaryExtra = protocol.readBinary();
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 15:
				if (schemeField.type == 10) {
					this.createdTs = protocol.readI64();
					// Bit 1 is set here next to the value, unlike a bare setCreatedTs call, which
					// only flips the bit.
					setCreatedTs(true);
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			case 20:
				if (schemeField.type == 2) {
					this.alreadyLogClickInXmq = protocol.readBool();
					setAlreadyLogClickInXmq(true);
				} else {
					TProtocolUtil.skip(protocol, schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(protocol, schemeField.type);
				break;
			}
			// Every field, whether accepted or skipped, is closed with readFieldEnd before the
			// next header is read.
			protocol.readFieldEnd();
		}

		protocol.readStructEnd();

		// Checked only after readStructEnd, so the whole struct is consumed before rejection;
		// input without field 6 fails here unless bit 0 was already set on this instance.
		if (!isSetRequireAck()) {
			throw new TProtocolException("Required field 'requireAck' was not found in serialized data! Struct: "
					+ toString());
		}
		// A missing id then throws the same TProtocolException that write would.
		validate();
	}

	public void setRequireAckSet(boolean value) {
		// Passing false clears only the bit; requireAck keeps its value, and write still emits it.
		this.setFields.set(0, value);
	}

	public boolean isSetDebug() {
		return this.debug != null;
	}

	/**
	 * Object fields match when both are absent, or both are present and equal by equals; checking
	 * stops at the first difference.
	 */
	public boolean structEquals(PushActionNotification that) {
		if (that == null) {
			return false;
		}

		boolean this_present_debug = isSetDebug();
		boolean that_present_debug = that.isSetDebug();
		if (this_present_debug || that_present_debug) {
			if (!(this_present_debug && that_present_debug)) {
				return false;
			}
			if (!this.debug.equals(that.debug)) {
				return false;
			}
		}

		boolean this_present_target = isSetTarget();
		boolean that_present_target = that.isSetTarget();
		if (this_present_target || that_present_target) {
			if (!(this_present_target && that_present_target)) {
				return false;
			}
			if (!this.target.isEqualTo(that.target)) {
				return false;
			}
		}

		boolean this_present_id = isSetId();
		boolean that_present_id = that.isSetId();
		if (this_present_id || that_present_id) {
			if (!(this_present_id && that_present_id)) {
				return false;
			}
			if (!this.id.equals(that.id)) {
				return false;
			}
		}

		boolean this_present_appId = isSetAppId();
		boolean that_present_appId = that.isSetAppId();
		if (this_present_appId || that_present_appId) {
			if (!(this_present_appId && that_present_appId)) {
				return false;
			}
			if (!this.appId.equals(that.appId)) {
				return false;
			}
		}

		boolean this_present_type = isSetType();
		boolean that_present_type = that.isSetType();
		if (this_present_type || that_present_type) {
			if (!(this_present_type && that_present_type)) {
				return false;
			}
			if (!this.type.equals(that.type)) {
				return false;
			}
		}

		// requireAck is compared by value alone and bit 0 is ignored, so the default true equals
		// an explicitly set true.
		if (this.requireAck != that.requireAck) {
			return false;
		}

		boolean this_present_payload = isSetPayload();
		boolean that_present_payload = that.isSetPayload();
		if (this_present_payload || that_present_payload) {
			if (!(this_present_payload && that_present_payload)) {
				return false;
			}
			if (!this.payload.equals(that.payload)) {
				return false;
			}
		}

		boolean this_present_extra = isSetExtra();
		boolean that_present_extra = that.isSetExtra();
		if (this_present_extra || that_present_extra) {
			if (!(this_present_extra && that_present_extra)) {
				return false;
			}
			if (!this.extra.equals(that.extra)) {
				return false;
			}
		}

		boolean this_present_packageName = isSetPackageName();
		boolean that_present_packageName = that.isSetPackageName();
		if (this_present_packageName || that_present_packageName) {
			if (!(this_present_packageName && that_present_packageName)) {
				return false;
			}
			if (!this.packageName.equals(that.packageName)) {
				return false;
			}
		}

		boolean this_present_category = isSetCategory();
		boolean that_present_category = that.isSetCategory();
		if (this_present_category || that_present_category) {
			if (!(this_present_category && that_present_category)) {
				return false;
			}
			if (!this.category.equals(that.category)) {
				return false;
			}
		}

		boolean this_present_regId = isSetRegId();
		boolean that_present_regId = that.isSetRegId();
		if (this_present_regId || that_present_regId) {
			if (!(this_present_regId && that_present_regId)) {
				return false;
			}
			if (!this.regId.equals(that.regId)) {
				return false;
			}
		}

		boolean this_present_aliasName = isSetAliasName();
		boolean that_present_aliasName = that.isSetAliasName();
		if (this_present_aliasName || that_present_aliasName) {
			if (!(this_present_aliasName && that_present_aliasName)) {
				return false;
			}
			if (!this.aliasName.equals(that.aliasName)) {
				return false;
			}
		}

		boolean this_present_binaryExtra = isSetBinaryExtra();
		boolean that_present_binaryExtra = that.isSetBinaryExtra();
		if (this_present_binaryExtra || that_present_binaryExtra) {
			if (!(this_present_binaryExtra && that_present_binaryExtra)) {
				return false;
			}
			// ByteBuffer.equals compares only the remaining bytes from each buffer's position, so
			// equal content read from different positions can compare unequal.
			if (!this.binaryExtra.equals(that.binaryExtra)) {
				return false;
			}
		}

		// Primitive presence comes from the bits, and values are compared only when both sides are
		// marked.
		boolean this_present_createdTs = isSetCreatedTs();
		boolean that_present_createdTs = that.isSetCreatedTs();
		if (this_present_createdTs || that_present_createdTs) {
			if (!(this_present_createdTs && that_present_createdTs)) {
				return false;
			}
			if (this.createdTs != that.createdTs) {
				return false;
			}
		}

		boolean this_present_alreadyLogClickInXmq = isSetAlreadyLogClickInXmq();
		boolean that_present_alreadyLogClickInXmq = that.isSetAlreadyLogClickInXmq();
		if (this_present_alreadyLogClickInXmq || that_present_alreadyLogClickInXmq) {
			if (!(this_present_alreadyLogClickInXmq && that_present_alreadyLogClickInXmq)) {
				return false;
			}
			if (this.alreadyLogClickInXmq != that.alreadyLogClickInXmq) {
				return false;
			}
		}
		return true;
	}

	public boolean isSetType() {
		return this.type != null;
	}

	/** Replaces binaryExtra with an array-backed copy and returns its array. */
	public byte[] getBinaryExtraBytes() {
		// Returns null when binaryExtra is unset, without allocating anything.
		if (this.binaryExtra == null) {
			return null;
		}
		byte[] binaryExtraBytes = CompareUtils.copyByteBuffer(this.binaryExtra);
		// Afterwards binaryExtra wraps the returned array, so writing into that array changes what
		// write later sends.
		setBinaryExtra(binaryExtraBytes);
		return this.binaryExtra.array();
	}
}
