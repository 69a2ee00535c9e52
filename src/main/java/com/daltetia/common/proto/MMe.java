/*
 * Holds one user-profile record as a Wire protocol-buffer message. It has ten public fields, each
 * bound by @ProtoField to a fixed tag and wire type, plus value-based equals and a cached
 * hashCode. Instances come from the all-fields constructor or from filling the nested Builder and
 * calling build(). build() goes through that same constructor, so null arguments are handled in
 * one place. Builder(MMe) copies every field back out, so the usual edit path is new Builder(msg),
 * change fields, build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MMe extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_CREDITS = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_PHONE = "";

	/**
	 * The tag numbers, not the field names, identify each value in encoded bytes; changing or
	 * reusing a tag makes data encoded earlier decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String nickName;

	@ProtoField(tag = 3, type = STRING)
	public String headImg;

	@ProtoField(tag = 4, type = STRING)
	public String credits;

	@ProtoField(tag = 5, type = STRING)
	public String account;

	@ProtoField(tag = 6, type = STRING)
	public String phone;

	public static final Integer DEFAULT_SEX = 0;
	public static final Integer DEFAULT_UNREAD = 0;
	@ProtoField(tag = 7, type = INT32)
	public Integer sex = DEFAULT_SEX;

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_ADDRESS = "";

	@ProtoField(tag = 8, type = STRING)
	public String name;

	@ProtoField(tag = 9, type = STRING)
	public String address;
	@ProtoField(tag = 10, type = INT32)
	public Integer unRead = DEFAULT_UNREAD;

	public MMe() {
	}

	public MMe(final String id, final String nickName, final String headImg,
			final String credits, final String account, final String phone,
			final Integer sex, final String name, final String address,
			final Integer unRead) {
		// Field initializers have already run, so a null argument keeps the current value. The
		// strings have no initializer and stay null, not the DEFAULT_ strings, while sex and
		// unRead stay 0; for example new Builder().build() reports sex 0 and id null.
		this.id = id == null ? this.id : id;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.credits = credits == null ? this.credits : credits;
		this.account = account == null ? this.account : account;
		this.phone = phone == null ? this.phone : phone;
		this.sex = sex == null ? this.sex : sex;
		this.name = name == null ? this.name : name;
		this.address = address == null ? this.address : address;
		this.unRead = unRead == null ? this.unRead : unRead;
	}

	private MMe(final Builder builder) {
		this(builder.id , builder.nickName , builder.headImg , builder.credits ,
				builder.account , builder.phone , builder.sex , builder.name ,
				builder.address,builder.unRead);
		// Runs after every field is assigned, and hands the builder to the Message base class so
		// it can take over any state the builder carries beyond these ten fields.
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MMe)) {
			return false;
		}

		final MMe another = (MMe) obj;
		// Compares field by field with the inherited null-safe helper and stops at the first
		// mismatch; the instanceof check can admit no subclass because MMe is final.
		return equals(id, another.id)
				&& equals(nickName, another.nickName)
				&& equals(headImg, another.headImg)
				&& equals(credits, another.credits)
				&& equals(account, another.account)
				&& equals(phone, another.phone)
				&& equals(sex, another.sex)
				&& equals(name, another.name)
				&& equals(address, another.address)
				&& equals(unRead, another.unRead);
	}

	@Override
	public int hashCode() {
		// hashCode is the base class's cache, where 0 means not yet computed; each field folds in
		// as result*37 plus its hash, with null counting 0. A default instance has null strings
		// and Integer 0 for sex and unRead, so it hashes to 0, is never cached and is recomputed
		// on every call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37
					+ (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (credits != null ? credits.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (unRead != null ? unRead.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MMe> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String nickName;

		public String headImg;

		public String credits;

		public String account;

		public String phone;

		public Integer sex;

		public String name;

		public String address;
		
		public Integer unRead;

		public Builder() {
		}

		public Builder(final MMe message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.nickName = message.nickName;
				this.headImg = message.headImg;
				this.credits = message.credits;
				this.account = message.account;
				this.phone = message.phone;
				this.sex = message.sex;
				this.name = message.name;
				this.address = message.address;
				this.unRead = message.unRead;
			}
		}

		@Override
		public MMe build() {
			return new MMe(this);
		}
	}
}
