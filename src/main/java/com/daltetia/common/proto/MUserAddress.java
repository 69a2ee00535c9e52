/*
 * Represents one delivery address as a Wire message with six tagged strings and an INT32 isDefault
 * flag that starts at 0. The nested Builder collects values and build() hands them to the public
 * constructor, where null arguments keep the initial values. equals compares all seven fields, and
 * hashCode folds them with the multiplier 37 and caches the result in the inherited hashCode
 * field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Delivery address of a user.
 */
public final class MUserAddress extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_ZIPCODE = "";
	public static final Integer DEFAULT_ISDEFAULT = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String phone;

	@ProtoField(tag = 4, type = STRING)
	public String area;

	@ProtoField(tag = 5, type = STRING)
	public String address;

	@ProtoField(tag = 6, type = STRING)
	public String zipCode;

	/**
	 * Encoded as INT32 and held as a boxed Integer; the initializer makes it 0 when no value is
	 * supplied.
	 */
	@ProtoField(tag = 7, type = INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	public MUserAddress() {
	}

	public MUserAddress(final String id, final String name, final String phone, final String area,
			final String address, final String zipCode, final Integer isDefault) {
		// A null argument keeps the initial value. For example, new MUserAddress(null, null, null,
		// null, null, null, null) has all six strings null and isDefault 0.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.phone = phone == null ? this.phone : phone;
		this.area = area == null ? this.area : area;
		this.address = address == null ? this.address : address;
		this.zipCode = zipCode == null ? this.zipCode : zipCode;
		this.isDefault = isDefault == null ? this.isDefault : isDefault;
	}

	private MUserAddress(final Builder builder) {
		this(builder.id, builder.name, builder.phone, builder.area, builder.address,
				builder.zipCode, builder.isDefault);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MUserAddress)) {
			return false;
		}
		final MUserAddress another = (MUserAddress) obj;
		return equals(id, another.id) && equals(name, another.name) && equals(phone, another.phone)
				&& equals(area, another.area) && equals(address, another.address)
				&& equals(zipCode, another.zipCode) && equals(isDefault, another.isDefault);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Field order shapes the result, so swapping the name and phone values changes the
			// hash. With all strings null and isDefault 0 the result is 0, which the cache cannot
			// hold, so it is recomputed on each call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (area != null ? area.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (zipCode != null ? zipCode.hashCode() : 0);
			result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserAddress> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String phone;
		public String area;
		public String address;
		public String zipCode;
		public Integer isDefault;

		public Builder() {
		}

		public Builder(final MUserAddress message) {
			super(message);
			// A null message leaves all seven builder fields null, which build() turns back into
			// null strings and isDefault 0.
			if (message != null) {
				this.id = message.id;
				this.name = message.name;
				this.phone = message.phone;
				this.area = message.area;
				this.address = message.address;
				this.zipCode = message.zipCode;
				this.isDefault = message.isDefault;
			}
		}

		@Override
		public MUserAddress build() {
			return new MUserAddress(this);
		}
	}
}
