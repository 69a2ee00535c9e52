/*
 * Holds a repeated list of MFocus messages as a Wire protobuf message. Even the no-arg constructor
 * starts list at immutableCopyOf(null), the same empty value as DEFAULT_LIST. Contents come in
 * through the list constructor or through Builder.build.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Focus images.
 */
public final class MFocusList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFocus> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MFocus.class)
	public List<MFocus> list = immutableCopyOf(null);

	public MFocusList() {
	}

	public MFocusList(final List<MFocus> list) {
		// A null list becomes the same empty value as DEFAULT_LIST.
		this.list = immutableCopyOf(list);
	}

	private MFocusList(final Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFocusList)) {
			return false;
		}
		final MFocusList another = (MFocusList) obj;
		return equals(list, another.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list gives 1, and so does an empty list under List.hashCode, so both hash
			// alike.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocusList> {

		private static final long serialVersionUID = 1L;

		public List<MFocus> list;

		public Builder() {
		}

		public Builder(final MFocusList message) {
			super(message);
			// A null message leaves list null, which build turns into the empty default.
			if (message != null) {
				this.list = copyOf(message.list);
			}
		}

		@Override
		public MFocusList build() {
			return new MFocusList(this);
		}
	}
}
