/*
 * Carries two string parameters as a Wire message. The Builder and the public constructor share
 * one constructor that keeps null fields, and equals and a cached hashCode compare and mix both
 * strings.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * System parameters shown by the app.
 */
public final class MSysParams extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_PARAM1 = "";
	public static final String DEFAULT_PARAM2 = "";

	@ProtoField(tag = 1, type = STRING)
	public String param1;

	@ProtoField(tag = 2, type = STRING)
	public String param2;

	public MSysParams() {
	}

	public MSysParams(final String param1, final String param2) {
		// Null arguments leave param1 and param2 null rather than the empty DEFAULT_ strings.
		this.param1 = param1 == null ? this.param1 : param1;
		this.param2 = param2 == null ? this.param2 : param2;
	}

	private MSysParams(final Builder builder) {
		this(builder.param1, builder.param2);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MSysParams)) {
			return false;
		}
		final MSysParams another = (MSysParams) obj;
		return equals(param1, another.param1) && equals(param2, another.param2);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: param1 "a" and param2 null give 97*37+0 = 3589. Both null or both empty
			// give 0, which is recomputed on each call because 0 marks an unset cache.
			result = param1 != null ? param1.hashCode() : 0;
			result = result * 37 + (param2 != null ? param2.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSysParams> {

		private static final long serialVersionUID = 1L;

		public String param1;
		public String param2;

		public Builder() {
		}

		public Builder(final MSysParams message) {
			super(message);
			if (message != null) {
				this.param1 = message.param1;
				this.param2 = message.param2;
			}
		}

		@Override
		public MSysParams build() {
			return new MSysParams(this);
		}
	}
}
