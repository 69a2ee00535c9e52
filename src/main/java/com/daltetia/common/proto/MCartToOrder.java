/*
 * Represents one store's share of an order as a Wire protobuf message: storeId, a repeated list of
 * MStoreCart entries, info, expressId, payType and couponId. The six-argument constructor, which
 * Builder.build also uses, stores cart as the result of immutableCopyOf. The no-arg constructor
 * leaves the ArrayList initializer in place. equals and hashCode cover all six fields, and a
 * nonzero hash is cached in the inherited field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * One store's part of an order. cart starts mutable: callers add to a new instance.
 */
public final class MCartToOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_STOREID = "";
	/**
	 * immutableCopyOf(null) gives the empty list that the argument constructor also stores when it
	 * is passed a null cart.
	 */
	public static final List<MStoreCart> DEFAULT_CART = immutableCopyOf(null);
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_EXPRESSID = "";
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_COUPONID = "";

	@ProtoField(tag = 1, type = STRING)
	public String storeId;

	/**
	 * REPEATED together with messageType makes each MStoreCart an embedded message repeated under
	 * field number 2.
	 */
	@ProtoField(tag = 2, label = REPEATED, messageType = MStoreCart.class)
	public List<MStoreCart> cart = new ArrayList<MStoreCart>();

	@ProtoField(tag = 3, type = STRING)
	public String info;

	@ProtoField(tag = 4, type = STRING)
	public String expressId;

	@ProtoField(tag = 5, type = INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 6, type = STRING)
	public String couponId;

	public MCartToOrder() {
	}

	public MCartToOrder(final String storeId, final List<MStoreCart> cart, final String info,
			final String expressId, final Integer payType, final String couponId) {
		this.storeId = storeId == null ? this.storeId : storeId;
		// cart has no null check like the other fields. Any argument, null included, replaces the
		// ArrayList, so add calls on cart work only for instances made by the no-arg constructor.
		this.cart = immutableCopyOf(cart);
		this.info = info == null ? this.info : info;
		this.expressId = expressId == null ? this.expressId : expressId;
		// payType null keeps 0 from DEFAULT_PAYTYPE, while the null string fields stay null.
		this.payType = payType == null ? this.payType : payType;
		this.couponId = couponId == null ? this.couponId : couponId;
	}

	private MCartToOrder(final Builder builder) {
		this(builder.storeId, builder.cart, builder.info, builder.expressId, builder.payType,
				builder.couponId);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCartToOrder)) {
			return false;
		}
		final MCartToOrder another = (MCartToOrder) obj;
		return equals(storeId, another.storeId) && equals(cart, another.cart)
				&& equals(info, another.info) && equals(expressId, another.expressId)
				&& equals(payType, another.payType) && equals(couponId, another.couponId);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			// A null cart adds 1 rather than 0. An empty list also hashes to 1 under
			// List.hashCode, so a null cart and an empty cart hash alike.
			result = result * 37 + (cart != null ? cart.hashCode() : 1);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (expressId != null ? expressId.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (couponId != null ? couponId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartToOrder> {

		private static final long serialVersionUID = 1L;

		public String storeId;
		public List<MStoreCart> cart;
		public String info;
		public String expressId;
		public Integer payType;
		public String couponId;

		public Builder() {
		}

		public Builder(final MCartToOrder message) {
			super(message);
			if (message != null) {
				this.storeId = message.storeId;
				// The builder gets copyOf(message.cart) instead of the message's own list, while
				// the scalar fields are assigned directly.
				this.cart = copyOf(message.cart);
				this.info = message.info;
				this.expressId = message.expressId;
				this.payType = message.payType;
				this.couponId = message.couponId;
			}
		}

		@Override
		public MCartToOrder build() {
			return new MCartToOrder(this);
		}
	}
}
