/*
 * Wraps a repeated list of MStoreCate entries as a one-field Wire message, created directly or
 * through the nested Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Store categories.
 */
public final class MStoreCateList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MStoreCate> DEFAULT_CATE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MStoreCate.class)
	public List<MStoreCate> cate = immutableCopyOf(null);

	public MStoreCateList() {
	}

	public MStoreCateList(final List<MStoreCate> cate) {
		// immutableCopyOf receives the argument even when it is null, which matches what the field
		// initializer stores.
		this.cate = immutableCopyOf(cate);
	}

	private MStoreCateList(final Builder builder) {
		this(builder.cate);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MStoreCateList)) {
			return false;
		}
		final MStoreCateList another = (MStoreCateList) obj;
		return equals(cate, another.cate);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1, the List.hashCode of an empty list, so the two hash alike;
			// a non-empty list's hash mixes the hashes of its MStoreCate elements.
			result = cate != null ? cate.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCateList> {

		private static final long serialVersionUID = 1L;

		public List<MStoreCate> cate;

		public Builder() {
		}

		public Builder(final MStoreCateList message) {
			super(message);
			if (message != null) {
				// A null message leaves cate null; build() then turns it into the initializer's
				// list through immutableCopyOf(null).
				this.cate = copyOf(message.cate);
			}
		}

		@Override
		public MStoreCateList build() {
			return new MStoreCateList(this);
		}
	}
}
