/*
 * A shorter order view as a Wire message, with store fields, a repeated MOrderGoods list, prices,
 * state, total, pay type, id and pick type. The ten-argument constructor is where null scalars
 * fall back to field defaults and the goods list becomes immutable. The nested Builder copies a
 * message out for editing and builds a new one back through that constructor. equals and the
 * cached hashCode cover all ten fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MOrderMini extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final List<MOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_PICKTYPE = "";
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_ID = "";

	/**
	 * Declaration order, constructor parameter order and the order equals and hashCode fold fields
	 * all start with storeId. Tag numbers also start here at 1, but id is tag 9, while in MOrder
	 * it is tag 1, so the two messages' bytes are not interchangeable.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String storeId;

	@ProtoField(tag = 2, type = STRING)
	public String storeName;

	@ProtoField(tag = 3, label = REPEATED, messageType = MOrderGoods.class)
	public List<MOrderGoods> detail = immutableCopyOf(null);

	@ProtoField(tag = 4, type = STRING)
	public String expressPrice;

	@ProtoField(tag = 5, type = STRING)
	public String price;

	@ProtoField(tag = 6, type = INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 7, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	/**
	 * The only int field absent from MOrder; like state and total it reads 0 when never set.
	 */
	@ProtoField(tag = 8, type = INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 9, type = STRING)
	public String id;

	@ProtoField(tag = 10, type = STRING)
	public String pickType;

	public MOrderMini() {
	}

	public MOrderMini(final String storeId, final String storeName,
			final List<MOrderGoods> detail, final String expressPrice,
			final String price, final Integer state, final Integer total,
			final Integer payType, final String id, final String pickType) {
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		// As in MOrder, a null detail becomes an empty immutable list instead of staying null.
		this.detail = immutableCopyOf(detail);
		this.expressPrice = expressPrice == null ? this.expressPrice
				: expressPrice;
		this.price = price == null ? this.price : price;
		this.state = state == null ? this.state : state;
		this.total = total == null ? this.total : total;
		// For example new Builder().build() leaves payType null in the builder, so this keeps the
		// initializer's DEFAULT_PAYTYPE and the message reports 0.
		this.payType = payType == null ? this.payType : payType;
		this.id = id == null ? this.id : id;
		this.pickType = pickType == null ? this.pickType : pickType;
	}

	private MOrderMini(final Builder builder) {
		this(builder.storeId, builder.storeName, builder.detail,
				builder.expressPrice, builder.price, builder.state,
				builder.total, builder.payType, builder.id, builder.pickType);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MOrderMini)) {
			return false;
		}

		final MOrderMini another = (MOrderMini) obj;
		return equals(storeId, another.storeId)
				&& equals(storeName, another.storeName)
				&& equals(detail, another.detail)
				&& equals(expressPrice, another.expressPrice)
				&& equals(price, another.price) && equals(state, another.state)
				&& equals(total, another.total)
				&& equals(payType, another.payType) && equals(id, another.id)
				&& equals(pickType, another.pickType);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37
					+ (storeName != null ? storeName.hashCode() : 0);
			// A null list would count 1 where other fields count 0; an empty list's List.hashCode
			// is 1 as well, so an order without goods hashes the same either way.
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37
					+ (expressPrice != null ? expressPrice.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (pickType != null ? pickType.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderMini> {

		private static final long serialVersionUID = 1L;

		public String storeId;

		public String storeName;

		public List<MOrderGoods> detail;

		public String expressPrice;

		public String price;

		public Integer state;

		public Integer total;

		public Integer payType;

		public String id;

		public String pickType;

		public Builder() {
		}

		public Builder(final MOrderMini message) {
			super(message);
			if (message != null) {
				this.storeId = message.storeId;
				this.storeName = message.storeName;
				// The list is taken through copyOf so the builder's edits go to its own list, not
				// to the immutable one held by the message.
				this.detail = copyOf(message.detail);
				this.expressPrice = message.expressPrice;
				this.price = message.price;
				this.state = message.state;
				this.total = message.total;
				this.payType = message.payType;
				this.id = message.id;
				this.pickType = message.pickType;
			}
		}

		@Override
		public MOrderMini build() {
			return new MOrderMini(this);
		}
	}
}
