/*
 * Wraps a single string id as a Wire message, with a constructor, a Builder, equals and a cached
 * hashCode.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Cart entry of an order, by id.
 */
public final class MStoreCart extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	public MStoreCart() {
	}

	public MStoreCart(final String id) {
		// A null id leaves the field null instead of the empty DEFAULT_ID.
		this.id = id == null ? this.id : id;
	}

	private MStoreCart(final Builder builder) {
		this(builder.id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MStoreCart)) {
			return false;
		}
		final MStoreCart another = (MStoreCart) obj;
		return equals(id, another.id);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is just id.hashCode(). A null or empty id gives 0, which the cache reads as
			// unset, so it is recomputed on each call.
			result = id != null ? id.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCart> {

		private static final long serialVersionUID = 1L;

		public String id;

		public Builder() {
		}

		public Builder(final MStoreCart message) {
			super(message);
			if (message != null) {
				this.id = message.id;
			}
		}

		@Override
		public MStoreCart build() {
			return new MStoreCart(this);
		}
	}
}
