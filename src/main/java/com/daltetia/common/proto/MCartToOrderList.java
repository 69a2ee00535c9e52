/*
 * Wraps a whole order request as a Wire protobuf message: a repeated list of per-store
 * MCartToOrder parts, an addressId and an INT32 showName. The three-argument constructor, which
 * Builder.build also uses, stores store through immutableCopyOf, so only no-arg instances keep the
 * growable ArrayList. equals and hashCode cover all three fields, and the hash is cached after it
 * is computed.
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
 * Order built from the cart. store starts mutable: callers add to a new instance.
 */
public final class MCartToOrderList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * This is also the value store takes when the argument constructor or build receives a null
	 * list.
	 */
	public static final List<MCartToOrder> DEFAULT_STORE = immutableCopyOf(null);
	public static final String DEFAULT_ADDRESSID = "";
	public static final Integer DEFAULT_SHOWNAME = 0;

	@ProtoField(tag = 1, label = REPEATED, messageType = MCartToOrder.class)
	public List<MCartToOrder> store = new ArrayList<MCartToOrder>();

	@ProtoField(tag = 2, type = STRING)
	public String addressId;

	@ProtoField(tag = 3, type = INT32)
	public Integer showName = DEFAULT_SHOWNAME;

	public MCartToOrderList() {
	}

	public MCartToOrderList(final List<MCartToOrder> store, final String addressId,
			final Integer showName) {
		// Unlike addressId and showName, store has no null check, and a null list becomes the same
		// empty value as DEFAULT_STORE.
		this.store = immutableCopyOf(store);
		this.addressId = addressId == null ? this.addressId : addressId;
		// A null showName keeps 0 from DEFAULT_SHOWNAME, and a null addressId stays null.
		this.showName = showName == null ? this.showName : showName;
	}

	private MCartToOrderList(final Builder builder) {
		this(builder.store, builder.addressId, builder.showName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCartToOrderList)) {
			return false;
		}
		final MCartToOrderList another = (MCartToOrderList) obj;
		return equals(store, another.store) && equals(addressId, another.addressId)
				&& equals(showName, another.showName);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with store null, addressId null and showName 0, the result is 1, then 1 *
			// 37 + 0 = 37, then 37 * 37 + 0 = 1369.
			result = store != null ? store.hashCode() : 1;
			result = result * 37 + (addressId != null ? addressId.hashCode() : 0);
			result = result * 37 + (showName != null ? showName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartToOrderList> {

		private static final long serialVersionUID = 1L;

		public List<MCartToOrder> store;
		public String addressId;
		public Integer showName;

		public Builder() {
		}

		public Builder(final MCartToOrderList message) {
			super(message);
			if (message != null) {
				// store goes through copyOf, unlike the two scalar fields, which are assigned
				// directly.
				this.store = copyOf(message.store);
				this.addressId = message.addressId;
				this.showName = message.showName;
			}
		}

		@Override
		public MCartToOrderList build() {
			return new MCartToOrderList(this);
		}
	}
}
