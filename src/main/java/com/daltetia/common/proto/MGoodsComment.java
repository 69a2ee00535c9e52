/*
 * Holds one goods comment as a Wire protobuf message with four string fields: nickName, headImg,
 * content and imgs. Builder.build passes the builder's fields to the four-argument constructor.
 * None of the fields has an initializer, so a null there keeps the field null. equals compares all
 * four fields with the inherited helper, and hashCode folds them with the multiplier 37 and caches
 * the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * A comment on goods; imgs is a comma-separated list.
 */
public final class MGoodsComment extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_IMGS = "";

	@ProtoField(tag = 1, type = STRING)
	public String nickName;

	@ProtoField(tag = 2, type = STRING)
	public String headImg;

	@ProtoField(tag = 3, type = STRING)
	public String content;

	/**
	 * imgs is a single STRING field, not a repeated one, so the whole comma-separated text travels
	 * as one value and nothing here splits it.
	 */
	@ProtoField(tag = 4, type = STRING)
	public String imgs;

	public MGoodsComment() {
	}

	public MGoodsComment(final String nickName, final String headImg, final String content,
			final String imgs) {
		// A null argument leaves the field null rather than setting the empty DEFAULT string.
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.content = content == null ? this.content : content;
		this.imgs = imgs == null ? this.imgs : imgs;
	}

	private MGoodsComment(final Builder builder) {
		// The arguments must match the constructor's order of nickName, headImg, content, imgs.
		// Swapping two of them would still compile.
		this(builder.nickName, builder.headImg, builder.content, builder.imgs);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MGoodsComment)) {
			return false;
		}
		final MGoodsComment another = (MGoodsComment) obj;
		return equals(nickName, another.nickName) && equals(headImg, another.headImg)
				&& equals(content, another.content) && equals(imgs, another.imgs);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with only nickName "a", the result is 97 * 37 * 37 * 37 = 4913341. With all
			// fields null the result is 0, which is never cached.
			result = nickName != null ? nickName.hashCode() : 0;
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsComment> {

		private static final long serialVersionUID = 1L;

		public String nickName;
		public String headImg;
		public String content;
		public String imgs;

		public Builder() {
		}

		public Builder(final MGoodsComment message) {
			super(message);
			// With a null message the builder starts with every field null.
			if (message != null) {
				this.nickName = message.nickName;
				this.headImg = message.headImg;
				this.content = message.content;
				this.imgs = message.imgs;
			}
		}

		@Override
		public MGoodsComment build() {
			return new MGoodsComment(this);
		}
	}
}
