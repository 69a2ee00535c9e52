/*
 * Holds a page of MGoodsComment messages in one repeated field of a Wire protobuf message. Every
 * way of constructing it, the no-arg constructor included, sets list through immutableCopyOf, so
 * an unset list equals DEFAULT_LIST.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Page of goods comments.
 */
public final class MGoodsCommentList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MGoodsComment> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * messageType makes each MGoodsComment an embedded message repeated under field number 1.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MGoodsComment.class)
	public List<MGoodsComment> list = immutableCopyOf(null);

	public MGoodsCommentList() {
	}

	public MGoodsCommentList(final List<MGoodsComment> list) {
		// A null list becomes the same empty value as DEFAULT_LIST.
		this.list = immutableCopyOf(list);
	}

	private MGoodsCommentList(final Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MGoodsCommentList)) {
			return false;
		}
		final MGoodsCommentList another = (MGoodsCommentList) obj;
		return equals(list, another.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list gives 1, matching List.hashCode of an empty list, so the two hash alike.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsCommentList> {

		private static final long serialVersionUID = 1L;

		public List<MGoodsComment> list;

		public Builder() {
		}

		public Builder(final MGoodsCommentList message) {
			super(message);
			if (message != null) {
				// list comes from copyOf. A null message leaves it null, and build then gives the
				// empty default.
				this.list = copyOf(message.list);
			}
		}

		@Override
		public MGoodsCommentList build() {
			return new MGoodsCommentList(this);
		}
	}
}
