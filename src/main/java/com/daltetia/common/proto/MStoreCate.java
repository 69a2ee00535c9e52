/*
 * Represents a store category as a Wire message whose repeated son field holds more MStoreCate
 * values, so categories nest into a tree. Construction, the Builder round trip and the cached
 * hashCode follow the same steps as the order messages. equals and hashCode walk the whole subtree
 * through List.equals and List.hashCode.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MStoreCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ICON = "";
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_PARAM = "";
	public static final List<MStoreCate> DEFAULT_SON = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String icon;

	@ProtoField(tag = 4, type = INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 5, type = STRING)
	public String param;

	/**
	 * Leaf categories hold an empty list rather than null, since the constructor always wraps son
	 * with immutableCopyOf.
	 */
	@ProtoField(tag = 6, label = REPEATED, messageType = MStoreCate.class)
	public List<MStoreCate> son = immutableCopyOf(null);

	public MStoreCate() {
	}

	public MStoreCate(final String code, final String title, final String icon,
			final Integer num, final String param, final List<MStoreCate> son) {
		this.code = code == null ? this.code : code;
		this.title = title == null ? this.title : title;
		this.icon = icon == null ? this.icon : icon;
		this.num = num == null ? this.num : num;
		this.param = param == null ? this.param : param;
		this.son = immutableCopyOf(son);
	}

	private MStoreCate(final Builder builder) {
		this(builder.code, builder.title, builder.icon, builder.num,
				builder.param, builder.son);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MStoreCate)) {
			return false;
		}

		final MStoreCate another = (MStoreCate) obj;
		return equals(code, another.code) && equals(title, another.title)
				&& equals(icon, another.icon) && equals(num, another.num)
				&& equals(param, another.param) && equals(son, another.son);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (param != null ? param.hashCode() : 0);
			// son.hashCode() calls hashCode on every child, and each child caches its own result,
			// so the first call on a root costs one pass over the tree. A leaf's empty list
			// contributes 1.
			result = result * 37 + (son != null ? son.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCate> {

		private static final long serialVersionUID = 1L;

		public String code;

		public String title;

		public String icon;

		public Integer num;

		public String param;

		public List<MStoreCate> son;

		public Builder() {
		}

		public Builder(final MStoreCate message) {
			super(message);
			if (message != null) {
				this.code = message.code;
				this.title = message.title;
				this.icon = message.icon;
				this.num = message.num;
				this.param = message.param;
				// Only the top-level list is copied; the children in it stay the same message
				// objects, so changing a nested category means building a new one and replacing it
				// in this list.
				this.son = copyOf(message.son);
			}
		}

		@Override
		public MStoreCate build() {
			return new MStoreCate(this);
		}
	}
}
