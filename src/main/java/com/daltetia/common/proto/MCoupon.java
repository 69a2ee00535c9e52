/*
 * Wire protobuf message describing a coupon: fifteen fields with tags 1 to 15, eleven strings and
 * four int32 values. A message is made either through the public constructor or by filling the
 * nested Builder and calling build. The build path runs the same constructor and then registers
 * the builder with the Message base class. equals and hashCode both cover all fifteen fields, and
 * the hash is cached after it is first computed.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCoupon extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_MYCOUPON = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_VALUE = "";
	/**
	 * Only the four Integer defaults are used as field initializers below. The string defaults are
	 * not, so string fields start null.
	 */
	public static final Integer DEFAULT_SOURCE = 0;
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_ISONLINE = 0;

	/**
	 * Tag numbers identify fields on the wire and must stay unchanged for already encoded data to
	 * decode into the right fields.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String full;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String value;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String beginTime;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String endTime;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String info;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String code;

	/**
	 * Starts at 0 rather than null, and the constructor keeps that value when it receives a null
	 * source.
	 */
	@ProtoField(tag = 11, type = Message.Datatype.INT32)
	public Integer source = DEFAULT_SOURCE;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 13, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String myCoupon;

	@ProtoField(tag = 15, type = Message.Datatype.INT32)
	public Integer isOnline = DEFAULT_ISONLINE;

	public MCoupon() {
	}

	public MCoupon(String id, String storeId, String storeName, String full,
			String value, String img, String beginTime, String endTime,
			String info, String code, Integer source, Integer state,
			Integer total, String myCoupon, Integer isOnline) {
		// A null argument leaves the field as it was: null for the string fields, 0 for the four
		// Integer fields. For example, passing null for state and 2 for total yields state 0 and
		// total 2.
		this.id = id == null ? this.id : id;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.full = full == null ? this.full : full;
		this.value = value == null ? this.value : value;
		this.img = img == null ? this.img : img;
		this.beginTime = beginTime == null ? this.beginTime : beginTime;
		this.endTime = endTime == null ? this.endTime : endTime;
		this.info = info == null ? this.info : info;
		this.code = code == null ? this.code : code;
		this.source = source == null ? this.source : source;
		this.state = state == null ? this.state : state;
		this.total = total == null ? this.total : total;
		this.myCoupon = myCoupon == null ? this.myCoupon : myCoupon;
		this.isOnline = isOnline == null ? this.isOnline : isOnline;
	}

	private MCoupon(MCoupon.Builder builder) {
		this(builder.id, builder.storeId, builder.storeName, builder.full,
				builder.value, builder.img, builder.beginTime, builder.endTime,
				builder.info, builder.code, builder.source, builder.state,
				builder.total, builder.myCoupon, builder.isOnline);
		// Must follow the delegating constructor call, since Java requires this(...) to come
		// first; it hands the builder to the Message base class.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof MCoupon))
			return false;
		MCoupon o = (MCoupon) other;
		// Fields are compared in tag order with the base class helper, and the first mismatch ends
		// the check. Because the class is final, only another MCoupon can match.
		return (equals(id, o.id))
				&& (equals(storeId, o.storeId))
				&& (equals(storeName, o.storeName))
				&& (equals(full, o.full))
				&& (equals(value, o.value))
				&& (equals(img, o.img))
				&& (equals(beginTime, o.beginTime))
				&& (equals(endTime, o.endTime))
				&& (equals(info, o.info))
				&& (equals(code, o.code))
				&& (equals(source, o.source))
				&& (equals(state, o.state))
				&& (equals(total, o.total))
				&& (equals(myCoupon, o.myCoupon))
				&& (equals(isOnline, o.isOnline));
	}

	@Override
	public int hashCode() {
		// Zero in the inherited hashCode field means the hash has not been computed yet. A set of
		// fields whose real hash is 0 is therefore recomputed on every call.
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			// Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
			// For example, with only id set to a value hashing to 1, the result is 37^14, wrapped
			// on int overflow.
			result = result * 37 + (this.storeId != null ? this.storeId.hashCode() : 0);
			result = result * 37 + (this.storeName != null ? this.storeName.hashCode() : 0);
			result = result * 37 + (this.full != null ? this.full.hashCode() : 0);
			result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
			result = result * 37 + (this.img != null ? this.img.hashCode() : 0);
			result = result * 37 + (this.beginTime != null ? this.beginTime.hashCode() : 0);
			result = result * 37 + (this.endTime != null ? this.endTime.hashCode() : 0);
			result = result * 37 + (this.info != null ? this.info.hashCode() : 0);
			result = result * 37 + (this.code != null ? this.code.hashCode() : 0);
			result = result * 37 + (this.source != null ? this.source.hashCode() : 0);
			result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
			result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
			result = result * 37 + (this.myCoupon != null ? this.myCoupon.hashCode() : 0);
			result = result * 37 + (this.isOnline != null ? this.isOnline.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	/**
	 * Fields are public and written directly by callers. Any field left null reaches the
	 * constructor, so unset Integer fields end up 0 in the built message.
	 */
	public static final class Builder extends Message.Builder<MCoupon> {
		private static final long serialVersionUID = 1L;
		public String beginTime;
		public String code;
		public String endTime;
		public String full;
		public String id;
		public String img;
		public String info;
		public Integer isOnline;
		public String myCoupon;
		public String storeId;
		public String storeName;
		public Integer source;
		public Integer state;
		public Integer total;
		public String value;

		public Builder() {
		}

		public Builder(MCoupon message) {
			super(message);
			// A null source message yields an empty builder, after the base constructor has
			// already been given the null.
			if (message == null)
				return;
			// Copies references field by field, so the builder starts with the same values as the
			// given message.
			this.id = message.id;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.full = message.full;
			this.value = message.value;
			this.img = message.img;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
			this.info = message.info;
			this.code = message.code;
			this.source = message.source;
			this.state = message.state;
			this.total = message.total;
			this.myCoupon = message.myCoupon;
			this.isOnline = message.isOnline;
		}

		@Override
		public MCoupon build() {
			// No field is required: build never rejects a builder, even one with every field null.
			return new MCoupon(this);
		}
	}
}
