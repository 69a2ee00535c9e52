/*
 * Holds an id, a nickname and a head image string as a Wire message, made by the public
 * constructor or the nested Builder. equals compares all three fields, and hashCode is cached
 * after its first use.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * A user invited by an agent.
 */
public final class SUser extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String nickName;

	@ProtoField(tag = 3, type = STRING)
	public String headImg;

	public SUser() {
	}

	public SUser(final String id, final String nickName, final String headImg) {
		// Null arguments keep the fields null; the empty DEFAULT_ strings are not substituted.
		this.id = id == null ? this.id : id;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
	}

	private SUser(final Builder builder) {
		this(builder.id, builder.nickName, builder.headImg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SUser)) {
			return false;
		}
		final SUser another = (SUser) obj;
		return equals(id, another.id) && equals(nickName, another.nickName)
				&& equals(headImg, another.headImg);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: id "1" (hash 49) with the other two null gives 49*37*37 = 67081. All three
			// null gives 0, which the cache treats as unset.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SUser> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String nickName;
		public String headImg;

		public Builder() {
		}

		/**
		 * super(message) runs first, as Java requires; with a null message the three builder
		 * fields stay null.
		 */
		public Builder(final SUser message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.nickName = message.nickName;
				this.headImg = message.headImg;
			}
		}

		@Override
		public SUser build() {
			return new SUser(this);
		}
	}
}
