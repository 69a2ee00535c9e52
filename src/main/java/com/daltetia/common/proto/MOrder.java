/*
 * Carries one order as a Wire message. It holds scalar strings and ints, two nested messages for
 * the address and express data, and a repeated list of MOrderGoods lines. Both the public
 * constructor and Builder.build() set fields through the fourteen-argument constructor, so null
 * scalars keep their field defaults and the goods list is wrapped as an immutable copy.
 * Builder(MOrder) reverses this into an editable builder for a rebuild. equals and hashCode take
 * in every field, deferring to the nested messages' own equals and hashCode.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_PAYCODE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_PICKTYPE = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = INT32)
	public Integer state = DEFAULT_STATE;

	/**
	 * No type is given because the field's Java type is itself a Message, so the library encodes
	 * it as a nested message under tag 3; press works the same way under tag 4.
	 */
	@ProtoField(tag = 3)
	public MUserAddress address;

	@ProtoField(tag = 4)
	public MExpress press;

	/**
	 * Starts as immutableCopyOf(null), and the constructor stores immutableCopyOf(detail), so the
	 * list held here cannot be modified through the message.
	 */
	@ProtoField(tag = 5, label = REPEATED, messageType = MOrderGoods.class)
	public List<MOrderGoods> detail = immutableCopyOf(null);

	@ProtoField(tag = 6, type = STRING)
	public String price;

	@ProtoField(tag = 7, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 8, type = STRING)
	public String expressPrice;

	@ProtoField(tag = 9, type = STRING)
	public String storeName;

	@ProtoField(tag = 10, type = STRING)
	public String storeId;

	@ProtoField(tag = 11, type = STRING)
	public String code;

	@ProtoField(tag = 12, type = STRING)
	public String payCode;

	@ProtoField(tag = 13, type = STRING)
	public String time;

	@ProtoField(tag = 14, type = STRING)
	public String pickType;

	public MOrder() {
	}

	public MOrder(final String id, final Integer state,
			final MUserAddress address, final MExpress press,
			final List<MOrderGoods> detail, final String price,
			final Integer total, final String expressPrice,
			final String storeName, final String storeId, final String code,
			final String payCode, final String time, final String pickType) {
		this.id = id == null ? this.id : id;
		this.state = state == null ? this.state : state;
		this.address = address == null ? this.address : address;
		this.press = press == null ? this.press : press;
		// The only argument without a null check: immutableCopyOf turns null into an empty list,
		// so an order with no goods holds an empty list rather than null.
		this.detail = immutableCopyOf(detail);
		this.price = price == null ? this.price : price;
		this.total = total == null ? this.total : total;
		this.expressPrice = expressPrice == null ? this.expressPrice
				: expressPrice;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.code = code == null ? this.code : code;
		this.payCode = payCode == null ? this.payCode : payCode;
		this.time = time == null ? this.time : time;
		this.pickType = pickType == null ? this.pickType : pickType;
	}

	private MOrder(final Builder builder) {
		this(builder.id, builder.state, builder.address, builder.press,
				builder.detail, builder.price, builder.total,
				builder.expressPrice, builder.storeName, builder.storeId,
				builder.code, builder.payCode, builder.time, builder.pickType);
		// Comes after the fourteen assignments so the base class picks up the builder's extra
		// state once the fields are final.
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MOrder)) {
			return false;
		}

		final MOrder another = (MOrder) obj;
		// address and press are compared with their own equals and detail with List.equals, so two
		// orders match only when their goods lines are equal and in the same order.
		return equals(id, another.id) && equals(state, another.state)
				&& equals(address, another.address)
				&& equals(press, another.press)
				&& equals(detail, another.detail)
				&& equals(price, another.price) && equals(total, another.total)
				&& equals(expressPrice, another.expressPrice)
				&& equals(storeName, another.storeName)
				&& equals(storeId, another.storeId)
				&& equals(code, another.code)
				&& equals(payCode, another.payCode)
				&& equals(time, another.time)
				&& equals(pickType, another.pickType);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited field as in MMe. A null list would add 1 rather than 0, and an
		// empty list's hashCode is also 1. So for an order with nothing else set, the steps from
		// detail on give 1, 37, 1369 and onward as powers of 37, and int overflow simply wraps.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (press != null ? press.hashCode() : 0);
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37
					+ (expressPrice != null ? expressPrice.hashCode() : 0);
			result = result * 37
					+ (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (payCode != null ? payCode.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (pickType != null ? pickType.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrder> {

		private static final long serialVersionUID = 1L;

		public String id;

		public Integer state;

		public MUserAddress address;

		public MExpress press;

		public List<MOrderGoods> detail;

		public String price;

		public Integer total;

		public String expressPrice;

		public String storeName;

		public String storeId;

		public String code;

		public String payCode;

		public String time;

		public String pickType;

		public Builder() {
		}

		public Builder(final MOrder message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.state = message.state;
				this.address = message.address;
				this.press = message.press;
				// copyOf gives the builder a list it can add to or replace, since the message's
				// list is immutable; address and press are assigned by reference, so the builder
				// and the message share those nested objects.
				this.detail = copyOf(message.detail);
				this.price = message.price;
				this.total = message.total;
				this.expressPrice = message.expressPrice;
				this.storeName = message.storeName;
				this.storeId = message.storeId;
				this.code = message.code;
				this.payCode = message.payCode;
				this.time = message.time;
				this.pickType = message.pickType;
			}
		}

		@Override
		public MOrder build() {
			// Nothing is checked before building; fields left null become null strings, 0 ints and
			// an empty goods list through the constructor.
			return new MOrder(this);
		}
	}
}
