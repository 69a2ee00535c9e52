/*
 * Holds one goods line as a Wire protobuf message with eight tagged fields: five strings that
 * start as null and three INT32 counters that start at 0. Callers either use the public
 * constructor or fill the nested Builder and call build(), which goes through that same
 * constructor, so null arguments keep the initial values. equals compares all eight fields, and
 * hashCode mixes them and caches the result in the inherited hashCode field after the first call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * One goods line of an order.
 */
public final class MOrderGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final Integer DEFAULT_NUM = 0;
	public static final Integer DEFAULT_HASCOMMENT = 0;
	public static final Integer DEFAULT_TYPE = 0;

	/**
	 * Tag numbers, not field names, identify each value in the encoded bytes, so a tag must not
	 * change or be reused while peers still decode the old layout.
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
	public String oldPrice;

	@ProtoField(tag = 6, type = INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 7, type = INT32)
	public Integer hasComment = DEFAULT_HASCOMMENT;

	@ProtoField(tag = 8, type = INT32)
	public Integer type = DEFAULT_TYPE;

	public MOrderGoods() {
	}

	public MOrderGoods(final String id, final String goodsId, final String title, final String img,
			final String oldPrice, final Integer num, final Integer hasComment, final Integer type) {
		// A null argument keeps the initial value: new MOrderGoods(null, null, null, null, null,
		// 3, null, null) ends with num 3, hasComment and type 0, and all five strings null.
		this.id = id == null ? this.id : id;
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.num = num == null ? this.num : num;
		this.hasComment = hasComment == null ? this.hasComment : hasComment;
		this.type = type == null ? this.type : type;
	}

	private MOrderGoods(final Builder builder) {
		// Java requires this(...) to come first, so setBuilder runs only after every field is
		// already set from the builder.
		this(builder.id, builder.goodsId, builder.title, builder.img, builder.oldPrice, builder.num,
				builder.hasComment, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MOrderGoods)) {
			return false;
		}
		final MOrderGoods another = (MOrderGoods) obj;
		return equals(id, another.id) && equals(goodsId, another.goodsId)
				&& equals(title, another.title) && equals(img, another.img)
				&& equals(oldPrice, another.oldPrice) && equals(num, another.num)
				&& equals(hasComment, another.hasComment) && equals(type, another.type);
	}

	@Override
	public int hashCode() {
		// A stored 0 means the hash is not computed yet. A hash that really is 0, such as all
		// strings null and all counters 0 (0*37+0 at each step), is recomputed on each call. A
		// cached value is not refreshed if a public field is assigned later.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (goodsId != null ? goodsId.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (hasComment != null ? hasComment.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MOrderGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String goodsId;
		public String title;
		public String img;
		public String oldPrice;
		public Integer num;
		public Integer hasComment;
		public Integer type;

		public Builder() {
		}

		public Builder(final MOrderGoods message) {
			super(message);
			// With a null message every builder field stays null, and build() then yields null
			// strings and counters of 0 through the constructor's null checks.
			if (message != null) {
				this.id = message.id;
				this.goodsId = message.goodsId;
				this.title = message.title;
				this.img = message.img;
				this.oldPrice = message.oldPrice;
				this.num = message.num;
				this.hasComment = message.hasComment;
				this.type = message.type;
			}
		}

		@Override
		public MOrderGoods build() {
			return new MOrderGoods(this);
		}
	}
}
