/*
 * Models a tree of entries: each MCity has name and code strings, count and join integers, and a
 * repeated son list of further MCity messages under tag 5. Construction goes through the public
 * constructor or the Builder's build(). equals and hashCode include the son list, so both recurse
 * through every descendant.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCity extends Message {
  public static final String DEFAULT_NAME = "";
  public static final Integer DEFAULT_COUNT = 0;
  public static final String DEFAULT_CODE = "";
  public static final Integer DEFAULT_JOIN = 0;
  public static final List<MCity> DEFAULT_SON = immutableCopyOf(null);
  private static final long serialVersionUID = 1L;
  @ProtoField(tag = 1, type = Message.Datatype.STRING) public  String name;
  @ProtoField(tag = 2, type = Message.Datatype.INT32) public  Integer count = DEFAULT_COUNT;
  @ProtoField(tag = 3, type = Message.Datatype.STRING) public  String code;
  @ProtoField(tag = 4, type = Message.Datatype.INT32) public  Integer join = DEFAULT_JOIN;
  /**
   * The element type of the son list is MCity itself, so nesting can go as deep as the data does,
   * and Wire decodes each child as its own MCity.
   */
  @ProtoField(tag = 5, label = Message.Label.REPEATED, messageType = MCity.class) public  List<MCity> son = immutableCopyOf(null);
  public MCity() {
	  super();
  }
  public MCity(
	  String name,
	  Integer count,
	  String code,
	  Integer join,
	  List<MCity> son
  ) {
	  super();
    // A null name or code stays null, while a null count or join keeps the 0 set by its
    // initializer.
    this.name = name == null?this.name :name;
    this.count = count == null?this.count : count;
    this.code = code  == null?this.code : code;
    this.join = join  == null?this.join : join;
    this.son = immutableCopyOf(son);
  }
  private MCity(Builder builder) {
    this(builder.name, builder.count, builder.code, builder.join, builder.son);
    setBuilder(builder);
  }
  public static final class Builder extends com.squareup.wire.Message.Builder<MCity> {
    private static final long serialVersionUID = 1L;
    public String name;
    public Integer count;
    public String code;
    public Integer join;
    public List<MCity> son;
    public Builder() {
	  super();
	}
    public Builder(MCity message) {
      super(message);
      if (message == null) return;
      this.name = message.name;
      this.count = message.count;
      this.code = message.code;
      this.join = message.join;
      this.son = copyOf(message.son);
    }
    public MCity build() {
      return new MCity(this);
    }
  }
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MCity)) return false;
    MCity other = (MCity) o;
    return equals(name, other.name)
        && equals(count, other.count)
        && equals(code, other.code)
        && equals(join, other.join)
        && equals(son, other.son);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // A null son adds 1, matching an empty list's hash; a leaf with null strings, count 0, join 0
    // and an empty son list gives ((((0*37+0)*37+0)*37+0)*37 + 1) = 1.
    return result != 0 ? result : (hashCode =
        (((((name != null ? name.hashCode() : 0) * 37
            + (count != null ? count.hashCode() : 0)) * 37
            + (code != null ? code.hashCode() : 0)) * 37
            + (join != null ? join.hashCode() : 0)) * 37
            + (son != null ? son.hashCode() : 1)));
  }
}
