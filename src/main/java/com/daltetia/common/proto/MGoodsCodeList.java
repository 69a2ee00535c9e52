/*
 * Carries a repeated list of MCoupon messages under field 1 of a Wire protobuf message. Every way
 * of constructing it sets list through immutableCopyOf, with null for the no-arg constructor, so
 * an unset list is the same empty value as DEFAULT_LIST.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Coupons (codes) of an order; also a page of coupons.
 */
public final class MGoodsCodeList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCoupon> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * messageType makes each MCoupon an embedded message repeated under field number 1.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MCoupon.class)
	public List<MCoupon> list = immutableCopyOf(null);

	public MGoodsCodeList() {
	}

	public MGoodsCodeList(final List<MCoupon> list) {
		// A null list becomes the same empty value as DEFAULT_LIST.
		this.list = immutableCopyOf(list);
	}

	private MGoodsCodeList(final Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MGoodsCodeList)) {
			return false;
		}
		final MGoodsCodeList another = (MGoodsCodeList) obj;
		return equals(list, another.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list gives 1, the same as List.hashCode of an empty list.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsCodeList> {

		private static final long serialVersionUID = 1L;

		public List<MCoupon> list;

		public Builder() {
		}

		public Builder(final MGoodsCodeList message) {
			super(message);
			if (message != null) {
				// list comes from copyOf, and with a null message it stays null until build
				// supplies the empty default.
				this.list = copyOf(message.list);
			}
		}

		@Override
		public MGoodsCodeList build() {
			return new MGoodsCodeList(this);
		}
	}
}
