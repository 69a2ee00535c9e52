/*
 * Holds one record of six protobuf fields, tagged 1 to 6: an id, an integer type, and item, info,
 * num and time strings, which Wire maps by tag when encoding and decoding. Values arrive through
 * the public constructor or through the nested Builder, whose build() passes its fields to that
 * constructor and then hands the builder to setBuilder. equals and hashCode cover all six fields,
 * and the hash is stored in the inherited hashCode field once it comes out nonzero.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MBonusLog extends Message {
  public static final String DEFAULT_ID = "";
  public static final Integer DEFAULT_TYPE = 0;
  public static final String DEFAULT_ITEM = "";
  public static final String DEFAULT_INFO = "";
  public static final String DEFAULT_NUM = "";
  public static final String DEFAULT_TIME = "";
  private static final long serialVersionUID = 1L;
  @ProtoField(tag = 1, type = Message.Datatype.STRING) public  String id;
  /**
   * Only type has a field initializer, so it starts at 0 while the five strings start null;
   * DEFAULT_ID and the other string defaults are never assigned in this class.
   */
  @ProtoField(tag = 2, type = Message.Datatype.INT32) public  Integer type = DEFAULT_TYPE;
  @ProtoField(tag = 3, type = Message.Datatype.STRING) public  String item;
  @ProtoField(tag = 4, type = Message.Datatype.STRING) public  String info;
  @ProtoField(tag = 5, type = Message.Datatype.STRING) public  String num;
  @ProtoField(tag = 6, type = Message.Datatype.STRING) public  String time;
  public MBonusLog() {
	  super();
  }
  public MBonusLog(
	  String id,
	  Integer type,
	  String item,
	  String info,
	  String num,
	  String time
  ) {
	  super();
    // A null argument keeps the field's initialized value instead of overwriting it, because field
    // initializers run right after super(): null for type leaves 0, and null for any string leaves
    // null.
    this.id = id == null ? this.id : id;
    this.type = type == null ? this.type : type;
    this.item = item == null? this.item : item;
    this.info = info == null ? this.info : info;
    this.num = num == null?this.num : num;
    this.time = time == null?this.time : time;
  }
  private MBonusLog(Builder builder) {
    this(builder.id, builder.type, builder.item, builder.info, builder.num, builder.time);
    setBuilder(builder);
  }
  public static final class Builder extends com.squareup.wire.Message.Builder<MBonusLog> {
    private static final long serialVersionUID = 1L;
    public String id;
    public Integer type;
    public String item;
    public String info;
    public String num;
    public String time;
    public Builder() {
	  super();
	}
    public Builder(MBonusLog message) {
      super(message);
      if (message == null) return;
      this.id = message.id;
      this.type = message.type;
      this.item = message.item;
      this.info = message.info;
      this.num = message.num;
      this.time = message.time;
    }
    @Override
    public MBonusLog build() {
      return new MBonusLog(this);
    }
  }
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MBonusLog)) return false;
    MBonusLog other = (MBonusLog) o;
    return equals(id, other.id)
        && equals(type, other.type)
        && equals(item, other.item)
        && equals(info, other.info)
        && equals(num, other.num)
        && equals(time, other.time);
  }

  @Override public int hashCode() {
    // A stored 0 means the hash has not been computed yet; with every string null and type 0 each
    // term is 0, so the result is 0 and it is recomputed on every call.
    int result = hashCode;
    return result != 0 ? result : (hashCode =
        ((((((id != null ? id.hashCode() : 0) * 37
            + (type != null ? type.hashCode() : 0)) * 37
            + (item != null ? item.hashCode() : 0)) * 37
            + (info != null ? info.hashCode() : 0)) * 37
            + (num != null ? num.hashCode() : 0)) * 37
            + (time != null ? time.hashCode() : 0)));
  }
}
