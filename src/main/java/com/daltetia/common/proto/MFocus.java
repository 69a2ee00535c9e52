/*
 * Represents a focus item as a Wire protobuf message with a string img, an INT32 redirectType and
 * a string redirectContent. Builder.build passes its three fields to the argument constructor,
 * which keeps the initial value for each null. equals and hashCode compare and hash all three
 * fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Focus image and where a tap leads.
 */
public final class MFocus extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_REDIRECTCONTENT = "";

	@ProtoField(tag = 1, type = STRING)
	public String img;

	/**
	 * Only redirectType has an initializer, so a fresh instance has it at 0 while the two strings
	 * are null.
	 */
	@ProtoField(tag = 2, type = INT32)
	public Integer redirectType = DEFAULT_REDIRECTTYPE;

	@ProtoField(tag = 3, type = STRING)
	public String redirectContent;

	public MFocus() {
	}

	public MFocus(final String img, final Integer redirectType, final String redirectContent) {
		this.img = img == null ? this.img : img;
		// A null redirectType keeps 0, and a null img or redirectContent stays null.
		this.redirectType = redirectType == null ? this.redirectType : redirectType;
		this.redirectContent = redirectContent == null ? this.redirectContent : redirectContent;
	}

	private MFocus(final Builder builder) {
		// The arguments must match the constructor's order of img, redirectType, redirectContent.
		this(builder.img, builder.redirectType, builder.redirectContent);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFocus)) {
			return false;
		}
		final MFocus another = (MFocus) obj;
		return equals(img, another.img) && equals(redirectType, another.redirectType)
				&& equals(redirectContent, another.redirectContent);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A default instance (null, 0, null) hashes to 0, so its hash is computed again on
			// every call instead of being cached.
			result = img != null ? img.hashCode() : 0;
			result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
			result = result * 37 + (redirectContent != null ? redirectContent.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocus> {

		private static final long serialVersionUID = 1L;

		public String img;
		public Integer redirectType;
		public String redirectContent;

		public Builder() {
		}

		public Builder(final MFocus message) {
			super(message);
			if (message != null) {
				this.img = message.img;
				this.redirectType = message.redirectType;
				this.redirectContent = message.redirectContent;
			}
		}

		@Override
		public MFocus build() {
			return new MFocus(this);
		}
	}
}
