/*
 * Models one store's part of a cart as a Wire message: a store id, repeated goods and express
 * entries, a nested coupon message, repeated INT32 pay types and a total string. The constructor
 * wraps each list with immutableCopyOf and keeps each scalar field unless it is given null; the
 * nested Builder's build() goes through that constructor. equals compares all six fields, and
 * hashCode mixes them with 37 and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * One store's goods in the cart, with coupon, express and pay options.
 */
public final class MShoppingCart extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	public static final List<MCart> DEFAULT_GOODS = immutableCopyOf(null);
	public static final List<MExpress> DEFAULT_EXPRESS = immutableCopyOf(null);
	public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, type = STRING)
	public String storeId;

	@ProtoField(tag = 2, label = REPEATED, messageType = MCart.class)
	public List<MCart> goods = immutableCopyOf(null);

	/**
	 * This field names no datatype in the annotation; it holds a nested MCoupon message rather
	 * than a scalar.
	 */
	@ProtoField(tag = 3)
	public MCoupon coupon;

	@ProtoField(tag = 4, label = REPEATED, messageType = MExpress.class)
	public List<MExpress> express = immutableCopyOf(null);

	@ProtoField(tag = 5, type = INT32, label = REPEATED)
	public List<Integer> payType = immutableCopyOf(null);

	@ProtoField(tag = 6, type = STRING)
	public String total;

	public MShoppingCart() {
	}

	public MShoppingCart(final String storeId, final List<MCart> goods, final MCoupon coupon,
			final List<MExpress> express, final List<Integer> payType, final String total) {
		this.storeId = storeId == null ? this.storeId : storeId;
		// Lists go to immutableCopyOf without a null check, while storeId, coupon and total keep
		// their initial null when they are given null.
		this.goods = immutableCopyOf(goods);
		this.coupon = coupon == null ? this.coupon : coupon;
		this.express = immutableCopyOf(express);
		this.payType = immutableCopyOf(payType);
		this.total = total == null ? this.total : total;
	}

	private MShoppingCart(final Builder builder) {
		this(builder.storeId, builder.goods, builder.coupon, builder.express, builder.payType,
				builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MShoppingCart)) {
			return false;
		}
		final MShoppingCart another = (MShoppingCart) obj;
		return equals(storeId, another.storeId) && equals(goods, another.goods)
				&& equals(coupon, another.coupon) && equals(express, another.express)
				&& equals(payType, another.payType) && equals(total, another.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			// Absent lists add 1 and absent scalars add 0; 1 is what List.hashCode gives for an
			// empty list, so a null list and an empty one contribute alike.
			result = result * 37 + (goods != null ? goods.hashCode() : 1);
			result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
			result = result * 37 + (express != null ? express.hashCode() : 1);
			result = result * 37 + (payType != null ? payType.hashCode() : 1);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MShoppingCart> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public List<MCart> goods;
		public MCoupon coupon;
		public List<MExpress> express;
		public List<Integer> payType;
		public String total;

		public Builder() {
		}

		public Builder(final MShoppingCart message) {
			super(message);
			// A null message leaves all six builder fields null; build() then gives the same lists
			// as the field initializers and null scalars.
			if (message != null) {
				this.storeId = message.storeId;
				this.goods = copyOf(message.goods);
				this.coupon = message.coupon;
				this.express = copyOf(message.express);
				this.payType = copyOf(message.payType);
				this.total = message.total;
			}
		}

		@Override
		public MShoppingCart build() {
			return new MShoppingCart(this);
		}
	}
}
