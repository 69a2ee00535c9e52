/*
 * Holds two string fields, money and ratio under tags 1 and 2, as a Wire message, using the same
 * constructor, Builder, null-safe equals and cached-hash pattern as the other messages here.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

//钱款额度
public final class MUserMoney extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_MONEY = "";

	public static final String DEFAULT_RATIO = "";


	// 币
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String money;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String ratio;

	/**
	 * Both values are stored as given text with no parsing or checks.
	 */
	public MUserMoney(String money, String ratio) {
		this.money = money;
		this.ratio = ratio;
	}

	public MUserMoney() {
	}

	private MUserMoney(Builder builder) {
		this(builder.money, builder.ratio);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MUserMoney))
			return false;
		MUserMoney other = (MUserMoney) o;
		// Null-safe: two null money fields match, but null and an empty string do not.
		return equals(money, other.money) && equals(ratio, other.ratio);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: money "a" (hash 97) with ratio null gives 97 * 37 = 3589, cached after the
			// first call.
			result = money != null ? money.hashCode() : 0;
			result = result * 37 + (ratio != null ? ratio.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserMoney> {

		private static final long serialVersionUID = 1L;

		public String money;

		public String ratio;

		public Builder() {
		}

		/**
		 * A null message gives an empty builder; otherwise both fields are copied.
		 */
		public Builder(MUserMoney message) {
			super(message);
			if (message == null)
				return;
			this.money = message.money;
			this.ratio = message.ratio;
		}

		@Override
		public MUserMoney build() {
			return new MUserMoney(this);
		}
	}
}
