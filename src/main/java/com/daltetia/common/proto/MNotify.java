/*
 * Holds one notification as a Wire protobuf message with three string fields: title, content and
 * createTime. Builder.build passes these to the three-argument constructor, where null keeps the
 * field null. equals compares all three fields, and hashCode combines them with the multiplier 37
 * and caches a nonzero result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * A notification.
 */
public final class MNotify extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";

	@ProtoField(tag = 1, type = STRING)
	public String title;

	@ProtoField(tag = 2, type = STRING)
	public String content;

	/**
	 * createTime is a STRING, so its format is whatever the sender writes, and no date parsing
	 * happens in this message.
	 */
	@ProtoField(tag = 3, type = STRING)
	public String createTime;

	public MNotify() {
	}

	public MNotify(final String title, final String content, final String createTime) {
		// None of the fields has an initializer, so a null argument leaves null rather than the
		// DEFAULT constant.
		this.title = title == null ? this.title : title;
		this.content = content == null ? this.content : content;
		this.createTime = createTime == null ? this.createTime : createTime;
	}

	private MNotify(final Builder builder) {
		// The arguments must match the constructor's order of title, content, createTime.
		this(builder.title, builder.content, builder.createTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MNotify)) {
			return false;
		}
		final MNotify another = (MNotify) obj;
		return equals(title, another.title) && equals(content, another.content)
				&& equals(createTime, another.createTime);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with title "a" and the rest null, the result is 97 * 37 * 37 = 132793. With
			// all fields null the result is 0, which is recomputed on every call.
			result = title != null ? title.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNotify> {

		private static final long serialVersionUID = 1L;

		public String title;
		public String content;
		public String createTime;

		public Builder() {
		}

		public Builder(final MNotify message) {
			super(message);
			if (message != null) {
				this.title = message.title;
				this.content = message.content;
				this.createTime = message.createTime;
			}
		}

		@Override
		public MNotify build() {
			return new MNotify(this);
		}
	}
}
