/*
 * Wraps a repeated list of MOrderMini as a one-field Wire message, built directly or through the
 * nested Builder, with equals on the list and a hash cached after the first call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Page of orders.
 */
public final class MOrderMiniList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MOrderMini> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MOrderMini.class)
	public List<MOrderMini> list = immutableCopyOf(null);

	public MOrderMiniList() {
	}

	public MOrderMiniList(final List<MOrderMini> list) {
		// The argument goes to immutableCopyOf with no null check, so a null list gives the same
		// value as the field initializer's immutableCopyOf(null).
		this.list = immutableCopyOf(list);
	}

	private MOrderMiniList(final Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MOrderMiniList)) {
			return false;
		}
		final MOrderMiniList another = (MOrderMiniList) obj;
		return equals(list, another.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The fallback 1 equals the hash of an empty List under the List.hashCode contract, so
			// a null list and an empty one hash the same.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderMiniList> {

		private static final long serialVersionUID = 1L;

		public List<MOrderMini> list;

		public Builder() {
		}

		public Builder(final MOrderMiniList message) {
			super(message);
			if (message != null) {
				this.list = copyOf(message.list);
			}
		}

		@Override
		public MOrderMiniList build() {
			return new MOrderMiniList(this);
		}
	}
}
