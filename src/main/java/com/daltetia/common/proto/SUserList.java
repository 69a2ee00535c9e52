/*
 * Wraps a repeated list of SUser messages under tag 1 as a Wire message, with the usual
 * constructor, Builder round trip and cached hashCode.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class SUserList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SUser> DEFAULT_USER = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SUser.class)
	public List<SUser> user = immutableCopyOf(null);

	public SUserList() {
	}

	public SUserList(final List<SUser> user) {
		this.user = immutableCopyOf(user);
	}

	private SUserList(final Builder builder) {
		this(builder.user);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SUserList)) {
			return false;
		}

		final SUserList another = (SUserList) obj;
		return equals(user, another.user);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list hashes to 1 under the List contract, the same value used for null, so
			// an empty SUserList caches 1 and, unlike a default MMe, is not recomputed on later
			// calls.
			result = user != null ? user.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SUserList> {

		private static final long serialVersionUID = 1L;

		public List<SUser> user;

		public Builder() {
		}

		public Builder(final SUserList message) {
			super(message);
			if (message != null) {
				// copyOf gives the builder its own list to add users to before build() wraps it as
				// immutable again.
				this.user = copyOf(message.user);
			}
		}

		@Override
		public SUserList build() {
			return new SUserList(this);
		}
	}
}
