/*
 * Holds an INT32 code, starting at 0, and a string message as a Wire message. The Builder path and
 * the direct constructor share one constructor that keeps initial values on null, and equals and a
 * cached hashCode cover both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Reply of simple requests: code and a message text.
 */
public final class MRet extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_CODE = 0;
	public static final String DEFAULT_MSG = "";

	@ProtoField(tag = 1, type = INT32)
	public Integer code = DEFAULT_CODE;

	@ProtoField(tag = 2, type = STRING)
	public String msg;

	public MRet() {
	}

	public MRet(final Integer code, final String msg) {
		// A null code keeps 0 from the initializer; a null msg stays null.
		this.code = code == null ? this.code : code;
		this.msg = msg == null ? this.msg : msg;
	}

	private MRet(final Builder builder) {
		this(builder.code, builder.msg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MRet)) {
			return false;
		}
		final MRet another = (MRet) obj;
		return equals(code, another.code) && equals(msg, another.msg);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With code 0 and msg null the hash is 0*37+0 = 0, which the cache treats as not
			// computed, so that common case is recalculated on each call.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (msg != null ? msg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MRet> {

		private static final long serialVersionUID = 1L;

		public Integer code;
		public String msg;

		public Builder() {
		}

		public Builder(final MRet message) {
			super(message);
			if (message != null) {
				this.code = message.code;
				this.msg = message.msg;
			}
		}

		@Override
		public MRet build() {
			return new MRet(this);
		}
	}
}
