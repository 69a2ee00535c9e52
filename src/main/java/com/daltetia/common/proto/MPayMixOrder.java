/*
 * Carries three string fields as a Wire message, built by the public constructor or by the nested
 * Builder, whose build() feeds the same constructor. equals compares all three fields, and
 * hashCode folds them with the multiplier 37 and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Orders created together and their total price.
 */
public final class MPayMixOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_IDS = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_OFFLINE = "";

	@ProtoField(tag = 1, type = STRING)
	public String ids;

	@ProtoField(tag = 2, type = STRING)
	public String price;

	@ProtoField(tag = 3, type = STRING)
	public String offline;

	public MPayMixOrder() {
	}

	public MPayMixOrder(final String ids, final String price, final String offline) {
		// A null argument leaves the field at its initial null; the DEFAULT_ strings are not
		// assigned here, so an absent value is null rather than empty.
		this.ids = ids == null ? this.ids : ids;
		this.price = price == null ? this.price : price;
		this.offline = offline == null ? this.offline : offline;
	}

	private MPayMixOrder(final Builder builder) {
		this(builder.ids, builder.price, builder.offline);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MPayMixOrder)) {
			return false;
		}
		final MPayMixOrder another = (MPayMixOrder) obj;
		return equals(ids, another.ids) && equals(price, another.price)
				&& equals(offline, another.offline);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: ids "a" (hash 97) with price and offline null gives 97*37*37 = 132793. If
			// all three are null the hash is 0, which is recomputed on every call because 0 marks
			// an empty cache.
			result = ids != null ? ids.hashCode() : 0;
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (offline != null ? offline.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPayMixOrder> {

		private static final long serialVersionUID = 1L;

		public String ids;
		public String price;
		public String offline;

		public Builder() {
		}

		public Builder(final MPayMixOrder message) {
			super(message);
			if (message != null) {
				this.ids = message.ids;
				this.price = message.price;
				this.offline = message.offline;
			}
		}

		@Override
		public MPayMixOrder build() {
			return new MPayMixOrder(this);
		}
	}
}
