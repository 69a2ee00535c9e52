/*
 * Describes an express entry as a Wire protobuf message: string id, name, price and code, plus an
 * INT32 isDefault. price is carried as a STRING, so no numeric parsing happens here. Builder
 * collects the fields, and build sends them through the five-argument constructor, where null
 * keeps the initial value. equals and hashCode use all five fields, and the hash is cached.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Express option of a store, or an order's express.
 */
public final class MExpress extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_CODE = "";
	public static final Integer DEFAULT_ISDEFAULT = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String price;

	@ProtoField(tag = 4, type = STRING)
	public String code;

	/**
	 * This is the only field with an initializer, so an unset isDefault reads 0 while the unset
	 * strings read null.
	 */
	@ProtoField(tag = 5, type = INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	public MExpress() {
	}

	public MExpress(final String id, final String name, final String price, final String code,
			final Integer isDefault) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.price = price == null ? this.price : price;
		this.code = code == null ? this.code : code;
		// The four strings fall back to null, not to their DEFAULT constants; only isDefault falls
		// back to 0.
		this.isDefault = isDefault == null ? this.isDefault : isDefault;
	}

	private MExpress(final Builder builder) {
		// The arguments must follow the constructor's order of id, name, price, code, isDefault.
		// Swapping two of the strings would still compile.
		this(builder.id, builder.name, builder.price, builder.code, builder.isDefault);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MExpress)) {
			return false;
		}
		final MExpress another = (MExpress) obj;
		// Each field is compared with the inherited null-aware helper in declaration order, and &&
		// stops at the first field that differs.
		return equals(id, another.id) && equals(name, another.name) && equals(price, another.price)
				&& equals(code, another.code) && equals(isDefault, another.isDefault);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with only id set to "a" and isDefault 0, the result is 97 * 37^4 =
			// 181793617.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
			// A result of 0, as for a default instance, is never stored and is computed again on
			// each call.
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MExpress> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String price;
		public String code;
		public Integer isDefault;

		public Builder() {
		}

		public Builder(final MExpress message) {
			super(message);
			// With a null message the builder starts empty, and build then gives null strings and
			// isDefault 0.
			if (message != null) {
				this.id = message.id;
				this.name = message.name;
				this.price = message.price;
				this.code = message.code;
				this.isDefault = message.isDefault;
			}
		}

		@Override
		public MExpress build() {
			return new MExpress(this);
		}
	}
}
