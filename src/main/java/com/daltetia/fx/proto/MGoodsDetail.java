/*
 * Describes one goods item: id, name, imgs, price, soldOut, detail and offline as strings, plus
 * two repeated nested lists, standard of MGoodsStandard and mini of MGoodsMini, under tags 1 to 9.
 * Values flow from the Builder's fields through build() into the public constructor. That
 * constructor passes both lists through immutableCopyOf and leaves a string field null when given
 * null. equals compares all nine fields, and hashCode folds them into one cached int.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MGoodsDetail extends Message {
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_IMGS = "";
  public static final String DEFAULT_PRICE = "";
  public static final String DEFAULT_SOLDOUT = "";
  public static final String DEFAULT_DETAIL = "";
  public static final List<MGoodsStandard> DEFAULT_STANDARD = immutableCopyOf(null);
  public static final String DEFAULT_OFFLINE = "";
  public static final List<MGoodsMini> DEFAULT_MINI = immutableCopyOf(null);
  private static final long serialVersionUID = 1L;
  @ProtoField(tag = 1, type = Message.Datatype.STRING) public  String id;
  @ProtoField(tag = 2, type = Message.Datatype.STRING) public  String name;
  @ProtoField(tag = 3, type = Message.Datatype.STRING) public  String imgs;
  @ProtoField(tag = 4, type = Message.Datatype.STRING) public  String price;
  @ProtoField(tag = 5, type = Message.Datatype.STRING) public  String soldOut;
  @ProtoField(tag = 6, type = Message.Datatype.STRING) public  String detail;
  /**
   * Both repeated fields start as immutableCopyOf(null), an empty list, so a message made with the
   * no-argument constructor has empty lists rather than null ones.
   */
  @ProtoField(tag = 7, label = Message.Label.REPEATED, messageType = MGoodsStandard.class) public  List<MGoodsStandard> standard = immutableCopyOf(null);
  @ProtoField(tag = 8, type = Message.Datatype.STRING) public  String offline;
  @ProtoField(tag = 9, label = Message.Label.REPEATED, messageType = MGoodsMini.class) public  List<MGoodsMini> mini = immutableCopyOf(null);
  public MGoodsDetail() {
	  super();
  }
  public MGoodsDetail(
	  String id,
	  String name,
	  String imgs,
	  String price,
	  String soldOut,
	  String detail,
	  List<MGoodsStandard> standard,
	  String offline,
	  List<MGoodsMini> mini
  ) {
	  super();
    // No string field here has an initializer, so a null argument leaves it null; the DEFAULT_
    // strings are not applied.
    this.id = id == null ? this.id : id;
    this.name = name == null ? this.name : name;
    this.imgs = imgs == null ? this.imgs : imgs;
    this.price = price == null ? this.price : price;
    this.soldOut = soldOut == null ? this.soldOut : soldOut;
    this.detail = detail == null ? this.detail : detail;
    // Unlike the strings, the lists are replaced unconditionally, and immutableCopyOf(null) yields
    // an empty list, so standard and mini are non-null when this constructor ends.
    this.standard = immutableCopyOf(standard);
    this.offline = offline == null ? this.offline : offline;
    this.mini = immutableCopyOf(mini);
  }
  private MGoodsDetail(Builder builder) {
    this(builder.id, builder.name, builder.imgs, builder.price, builder.soldOut, builder.detail, builder.standard, builder.offline, builder.mini);
    setBuilder(builder);
  }
  public static final class Builder extends com.squareup.wire.Message.Builder<MGoodsDetail> {
    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String imgs;
    public String price;
    public String soldOut;
    public String detail;
    public List<MGoodsStandard> standard;
    public String offline;
    public List<MGoodsMini> mini;
    public Builder() {
	  super();
	}
    public Builder(MGoodsDetail message) {
      super(message);
      // A null message leaves all nine builder fields null, and build() then gives null strings
      // and empty lists.
      if (message == null) return;
      this.id = message.id;
      this.name = message.name;
      this.imgs = message.imgs;
      this.price = message.price;
      this.soldOut = message.soldOut;
      this.detail = message.detail;
      this.standard = copyOf(message.standard);
      this.offline = message.offline;
      this.mini = copyOf(message.mini);
    }
    @Override
    public MGoodsDetail build() {
      return new MGoodsDetail(this);
    }
  }
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MGoodsDetail)) return false;
    MGoodsDetail other = (MGoodsDetail) o;
    return equals(id, other.id)
        && equals(name, other.name)
        && equals(imgs, other.imgs)
        && equals(price, other.price)
        && equals(soldOut, other.soldOut)
        && equals(detail, other.detail)
        && equals(standard, other.standard)
        && equals(offline, other.offline)
        && equals(mini, other.mini);
  }

  @Override public int hashCode() {
    int result = hashCode;
    return result != 0 ? result : (hashCode =
        (((((((((id != null ? id.hashCode() : 0) * 37
            + (name != null ? name.hashCode() : 0)) * 37
            + (imgs != null ? imgs.hashCode() : 0)) * 37
            + (price != null ? price.hashCode() : 0)) * 37
            + (soldOut != null ? soldOut.hashCode() : 0)) * 37
            + (detail != null ? detail.hashCode() : 0)) * 37
            + (standard != null ? standard.hashCode() : 1)) * 37
            + (offline != null ? offline.hashCode() : 0)) * 37
            + (mini != null ? mini.hashCode() : 1)));
  }
}
