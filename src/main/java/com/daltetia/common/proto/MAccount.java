/*
 * Holds an account's id and verify strings as a Wire protobuf message. Builder.build passes its
 * two fields to the two-argument constructor and then hands the builder to the Message base with
 * setBuilder. equals compares both fields, and hashCode combines them and stores the result in the
 * inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Account of a logged-in user.
 */
public final class MAccount extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";

	/**
	 * Tag numbers are the protobuf field numbers on the wire, so renumbering makes data encoded
	 * earlier decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String verify;

	public MAccount() {
	}

	public MAccount(final String id, final String verify) {
		// A null argument keeps the field's initial value. No initializer sets these fields, so
		// they stay null rather than becoming DEFAULT_ID or DEFAULT_VERIFY.
		this.id = id == null ? this.id : id;
		this.verify = verify == null ? this.verify : verify;
	}

	private MAccount(final Builder builder) {
		this(builder.id, builder.verify);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MAccount)) {
			return false;
		}
		final MAccount another = (MAccount) obj;
		return equals(id, another.id) && equals(verify, another.verify);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: id "a" and verify null give 97 * 37 + 0 = 3589.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (verify != null ? verify.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAccount> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String verify;

		public Builder() {
		}

		public Builder(final MAccount message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.verify = message.verify;
			}
		}

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}
}
