/*
 * Thrift struct holding a required version, a required list of ConfigItem entries and an optional
 * ConfigType, with hand-written read and write. write validates first, then emits field 1 as i32,
 * field 2 as a list of structs when present, and field 3 when type is non-null. read consumes
 * fields until the stop marker and rejects data that lacks version or configItems. A BitSet
 * records whether version was read, since an int cannot be null; the other two fields count as
 * present when non-null.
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

public class NormalConfig implements TBase,
		Serializable, Cloneable {

	public static final TStruct STRUCT_DESC = new TStruct(
			"NormalConfig");
	/**
	 * Field descriptors carry empty names; binary protocols identify fields by wire type and id,
	 * here i32 type 8 with ids 1 and 3, and list type 15 with id 2.
	 */
	public static final TField VERSION_FIELD_DESC = new TField("",
			(byte) 8, (short) 1);
	public static final TField CONFIG_ITEMS_FIELD_DESC = new TField("",
			(byte) 15, (short) 2);
	public static final TField TYPE_FIELD_DESC = new TField("",
			(byte) 8, (short) 3);

	public int version;
	public List<ConfigItem> configItems;
	public ConfigType type;

	/**
	 * Bit 0 is the only bit used; it marks version as set.
	 */
	public BitSet setFields = new BitSet(1);

	public int getVersion() {
		return this.version;
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		// Checking before writing anything keeps a struct without configItems from emitting a
		// partial record.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		oprot.writeFieldBegin(VERSION_FIELD_DESC);
		oprot.writeI32(this.version);
		oprot.writeFieldEnd();
		if (this.configItems != null) {
			oprot.writeFieldBegin(CONFIG_ITEMS_FIELD_DESC);
			{
				// Element type 12 is Thrift's struct type; the list size is written up front so
				// the reader can preallocate.
				oprot.writeListBegin(new TList(
						(byte) 12, this.configItems.size()));
				for (ConfigItem _iter3 : this.configItems) {
					_iter3.write(oprot);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		// type is optional: when it is null the field is left out entirely, and readers see it as
		// unset.
		if (this.type != null) {
			if (isSetType()) {
				oprot.writeFieldBegin(TYPE_FIELD_DESC);
				oprot.writeI32(this.type.getValue());

				oprot.writeFieldEnd();
			}
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public int compareTo(Object other) {
		return compareToStruct((NormalConfig) other);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof NormalConfig) {
			return this.isEqualTo((NormalConfig) that);
		}
		return false;
	}

	public boolean isSetType() {
		return this.type != null;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder ret = new StringBuilder("NormalConfig(");
		ret.append("version:");
		ret.append(this.version);
		ret.append(", ");
		ret.append("configItems:");
		if (this.configItems == null) {
			ret.append("null");
		} else {
			ret.append(this.configItems);
		}
		if (isSetType()) {
			ret.append(", ");
			ret.append("type:");
			if (this.type == null) {
				ret.append("null");
			} else {
				ret.append(this.type);
			}
		}
		ret.append(")");
		return ret.toString();
	}

	public int compareToStruct(NormalConfig that) {
		// Different runtime classes, which can only be subclasses here, are ordered by class name.
		if (!getClass().equals(that.getClass())) {
			return getClass().getName().compareTo(that.getClass().getName());
		}

		int lastComparison = 0;

		// Each field compares presence first, with unset sorting before set because false precedes
		// true, then compares the value, returning at the first difference; version, configItems
		// and type are compared in that order.
		lastComparison = Boolean.valueOf(isSetVersion()).compareTo(
				that.isSetVersion());

		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetVersion()) {
			lastComparison = CompareUtils.compareInts(this.version,
					that.version);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetConfigItems()).compareTo(
				that.isSetConfigItems());

		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetConfigItems()) {
			lastComparison = CompareUtils.compareLists(this.configItems,
					that.configItems);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetType()).compareTo(
				that.isSetType());

		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetType()) {
			lastComparison = CompareUtils.compareComparables(this.type,
					that.type);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public boolean isSetConfigItems() {
		return this.configItems != null;
	}

	public ConfigType getType() {
		return this.type;
	}

	@Override
	public void read(TProtocol iprot) throws TException {

		TField _field;
		iprot.readStructBegin();

		while (true) {
			_field = iprot.readFieldBegin();
			// 类型 0 表示字段结束
			if (_field.type == 0) {
				break;
			}

			switch (_field.id) {
			case 1:
				// A known id with an unexpected wire type is skipped rather than failing, as are
				// unknown ids, so extra or mismatched fields do not stop parsing.
				if (_field.type == 8) {
					this.version = iprot.readI32();
					setVersionIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 2:
				if (_field.type == 15) {
					{
						TList _list = iprot.readListBegin();
						// Reading replaces any existing list rather than appending to it; the
						// initial capacity comes from the declared list size.
						this.configItems = new ArrayList<ConfigItem>(
								_list.size);
						for (int _i = 0; _i < _list.size; _i++) {
							ConfigItem _elem5;
							_elem5 = new ConfigItem();
							_elem5.read(iprot);
							this.configItems.add(_elem5);
						}
						iprot.readListEnd();
					}
				} else {
					TProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 3:
				if (_field.type == 8) {
					// type needs no set bit; its presence is judged only by being non-null.
					this.type = ConfigType
							.findByValue(iprot.readI32());
				} else {
					TProtocolUtil.skip(iprot, _field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, _field.type);
				break;
			}

			iprot.readFieldEnd();
		}

		iprot.readStructEnd();

		// Only version is checked here, through its set bit, because an int field has no null;
		// configItems is checked afterwards by validate.
		if (!isSetVersion()) {
			throw new TProtocolException(
					"Required field 'version' was not found in serialized data! Struct: "
							+ toString());
		}
		validate();
	}

	public void setVersionIsSet(boolean value) {
		this.setFields.set(0, value);
	}

	public boolean isSetVersion() {
		return this.setFields.get(0);
	}

	public void validate() throws TProtocolException {
		if (this.configItems == null) {
			throw new TProtocolException(
					"Required field 'configItems' was not present! Struct: "
							+ toString());
		}
	}

	public boolean isEqualTo(NormalConfig that) {
		if (that == null) {
			return false;
		}

		// version counts as present on both sides regardless of the set bit, so two structs are
		// equal only when their version values match.
		boolean this_present_version = true;
		boolean that_present_version = true;
		if (this_present_version || that_present_version) {
			if (!(this_present_version && that_present_version)) {
				return false;
			}
			if (this.version != that.version) {
				return false;
			}
		}

		boolean this_present_configItems = this.isSetConfigItems();
		boolean that_present_configItems = that.isSetConfigItems();
		if (this_present_configItems || that_present_configItems) {
			if (!(this_present_configItems && that_present_configItems)) {
				return false;
			}
			// List equality delegates to ConfigItem.equals, element by element and in order.
			if (!this.configItems.equals(that.configItems)) {
				return false;
			}
		}

		boolean this_present_type = this.isSetType();
		boolean that_present_type = that.isSetType();
		if (this_present_type || that_present_type) {
			if (!(this_present_type && that_present_type)) {
				return false;
			}
			if (!this.type.equals(that.type)) {
				return false;
			}
		}

		return true;
	}
}
