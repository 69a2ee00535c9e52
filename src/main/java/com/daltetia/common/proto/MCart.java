/*
 * Carries one cart line as a Wire protobuf message with six string fields and three INT32
 * counters. An instance comes from the no-arg constructor, from the nine-argument constructor, or
 * from Builder.build. build sends the builder's fields through that same constructor, so a builder
 * field left null falls back to the field's initializer. equals compares all nine fields, and
 * hashCode folds them with the multiplier 37 and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * One goods entry in a shopping cart.
 */
public final class MCart extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_NOWPRICE = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final Integer DEFAULT_MAX = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_NUM = 0;

	/**
	 * Each tag is the protobuf field number on the wire; reusing or changing one breaks decoding
	 * of data already encoded.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String goodsId;

	@ProtoField(tag = 3, type = STRING)
	public String title;

	@ProtoField(tag = 4, type = STRING)
	public String img;

	@ProtoField(tag = 5, type = STRING)
	public String nowPrice;

	@ProtoField(tag = 6, type = STRING)
	public String oldPrice;

	/**
	 * Unlike the strings, the three counters start from their DEFAULT constants, so an instance
	 * that never sets them reads 0 rather than null.
	 */
	@ProtoField(tag = 7, type = INT32)
	public Integer max = DEFAULT_MAX;

	@ProtoField(tag = 8, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 9, type = INT32)
	public Integer num = DEFAULT_NUM;

	public MCart() {
	}

	public MCart(final String id, final String goodsId, final String title, final String img,
			final String nowPrice, final String oldPrice, final Integer max, final Integer total, final Integer num) {
		// A null argument keeps the field's initial value: null for the strings, 0 for the
		// counters. For example, new MCart(null, null, null, null, null, null, null, 5, null) has
		// max 0, total 5, num 0, and every string null.
		this.id = id == null ? this.id : id;
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
		this.nowPrice = nowPrice == null ? this.nowPrice : nowPrice;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.max = max == null ? this.max : max;
		this.total = total == null ? this.total : total;
		this.num = num == null ? this.num : num;
	}

	private MCart(final Builder builder) {
		// The argument order must match the public constructor's parameter order. Swapping two
		// arguments of the same type, such as nowPrice and oldPrice, would still compile.
		this(builder.id, builder.goodsId, builder.title, builder.img, builder.nowPrice,
				builder.oldPrice, builder.max, builder.total, builder.num);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCart)) {
			return false;
		}
		final MCart another = (MCart) obj;
		// Each field is compared with the inherited two-argument equals helper, and && stops at
		// the first field that differs.
		return equals(id, another.id) && equals(goodsId, another.goodsId)
				&& equals(title, another.title) && equals(img, another.img)
				&& equals(nowPrice, another.nowPrice) && equals(oldPrice, another.oldPrice)
				&& equals(max, another.max) && equals(total, another.total)
				&& equals(num, another.num);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A stored 0 means the hash is not yet computed. A default instance, with every string
			// null and every counter 0, hashes to 0 because Integer 0 hashes to 0, so its hash is
			// worked out again on every call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (goodsId != null ? goodsId.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (nowPrice != null ? nowPrice.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (max != null ? max.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			// Once a nonzero value is stored it is returned from then on, so assigning a field
			// after the first call does not change the hash.
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCart> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String goodsId;
		public String title;
		public String img;
		public String nowPrice;
		public String oldPrice;
		/**
		 * These builder fields have no initializer; left null, they become 0 in the built message
		 * through the constructor's null check.
		 */
		public Integer max;
		public Integer total;
		public Integer num;

		public Builder() {
		}

		public Builder(final MCart message) {
			super(message);
			// A null message leaves every builder field null, so build yields the constructor's
			// initial values.
			if (message != null) {
				this.id = message.id;
				this.goodsId = message.goodsId;
				this.title = message.title;
				this.img = message.img;
				this.nowPrice = message.nowPrice;
				this.oldPrice = message.oldPrice;
				this.max = message.max;
				this.total = message.total;
				this.num = message.num;
			}
		}

		@Override
		public MCart build() {
			return new MCart(this);
		}
	}
}
