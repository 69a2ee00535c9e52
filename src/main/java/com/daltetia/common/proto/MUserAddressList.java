/*
 * Wraps a repeated list of MUserAddress as a one-field Wire message, built directly or through the
 * nested Builder, with equals on the list and a cached hash.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Addresses of a user.
 */
public final class MUserAddressList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MUserAddress> DEFAULT_ADDRESS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MUserAddress.class)
	public List<MUserAddress> address = immutableCopyOf(null);

	public MUserAddressList() {
	}

	public MUserAddressList(final List<MUserAddress> address) {
		// There is no null check: a null list goes to immutableCopyOf, just as the field
		// initializer's null does.
		this.address = immutableCopyOf(address);
	}

	private MUserAddressList(final Builder builder) {
		this(builder.address);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MUserAddressList)) {
			return false;
		}
		final MUserAddressList another = (MUserAddressList) obj;
		return equals(address, another.address);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The fallback 1 is the List.hashCode of an empty list, so null and empty address
			// lists hash alike.
			result = address != null ? address.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserAddressList> {

		private static final long serialVersionUID = 1L;

		public List<MUserAddress> address;

		public Builder() {
		}

		public Builder(final MUserAddressList message) {
			super(message);
			if (message != null) {
				// A null message leaves address null, and build() then yields the same list as
				// immutableCopyOf(null).
				this.address = copyOf(message.address);
			}
		}

		@Override
		public MUserAddressList build() {
			return new MUserAddressList(this);
		}
	}
}
