/*
 * Holds a page of MNotify messages in one repeated field of a Wire protobuf message. The field
 * starts at immutableCopyOf(null) even for the no-arg constructor. The list constructor and
 * Builder.build also store their list through immutableCopyOf.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Page of notifications.
 */
public final class MNotifyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MNotify> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * messageType makes each MNotify an embedded message repeated under field number 1.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MNotify.class)
	public List<MNotify> list = immutableCopyOf(null);

	public MNotifyList() {
	}

	public MNotifyList(final List<MNotify> list) {
		// A null list becomes the same empty value as DEFAULT_LIST.
		this.list = immutableCopyOf(list);
	}

	private MNotifyList(final Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MNotifyList)) {
			return false;
		}
		final MNotifyList another = (MNotifyList) obj;
		return equals(list, another.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list gives 1, the same as List.hashCode of an empty list.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNotifyList> {

		private static final long serialVersionUID = 1L;

		public List<MNotify> list;

		public Builder() {
		}

		public Builder(final MNotifyList message) {
			super(message);
			if (message != null) {
				// list comes from copyOf. A null message leaves it null, which build turns into
				// the empty default.
				this.list = copyOf(message.list);
			}
		}

		@Override
		public MNotifyList build() {
			return new MNotifyList(this);
		}
	}
}
