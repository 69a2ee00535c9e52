/*
 * Groups per-store MShoppingCart messages with an overall total string as a Wire message. Both
 * creation paths end in one constructor that wraps the list with immutableCopyOf and keeps total
 * unless it is given null. equals and a cached hashCode cover both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Cart grouped by store, with the total.
 */
public final class MShoppingCartList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MShoppingCart> DEFAULT_CART = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, label = REPEATED, messageType = MShoppingCart.class)
	public List<MShoppingCart> cart = immutableCopyOf(null);

	@ProtoField(tag = 2, type = STRING)
	public String total;

	public MShoppingCartList() {
	}

	public MShoppingCartList(final List<MShoppingCart> cart, final String total) {
		// A null cart list goes to immutableCopyOf like any other, which gives the same value as
		// the field initializer.
		this.cart = immutableCopyOf(cart);
		this.total = total == null ? this.total : total;
	}

	private MShoppingCartList(final Builder builder) {
		this(builder.cart, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MShoppingCartList)) {
			return false;
		}
		final MShoppingCartList another = (MShoppingCartList) obj;
		return equals(cart, another.cart) && equals(total, another.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1, the List.hashCode of an empty list. For example, an empty
			// cart and a null total hash to 1*37+0 = 37.
			result = cart != null ? cart.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MShoppingCartList> {

		private static final long serialVersionUID = 1L;

		public List<MShoppingCart> cart;
		public String total;

		public Builder() {
		}

		public Builder(final MShoppingCartList message) {
			super(message);
			if (message != null) {
				this.cart = copyOf(message.cart);
				this.total = message.total;
			}
		}

		@Override
		public MShoppingCartList build() {
			return new MShoppingCartList(this);
		}
	}
}
