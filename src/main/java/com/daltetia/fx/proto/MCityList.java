/*
 * Holds a top-level repeated list of MCity entries under tag 1. The list is stored through
 * immutableCopyOf, so a null argument becomes an empty list, and the Builder takes it through
 * copyOf before build() passes it back.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCityList extends Message {
  public static final List<MCity> DEFAULT_CITY = immutableCopyOf(null);
  private static final long serialVersionUID = 1L;
  @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCity.class) public  List<MCity> city = immutableCopyOf(null);
  public MCityList() {
	  super();
  }
  public MCityList(
	  List<MCity> city
  ) {
	  super();
    this.city  = immutableCopyOf(city);
  }
  private MCityList(Builder builder) {
    this(builder.city);
    setBuilder(builder);
  }
  public static final class Builder extends com.squareup.wire.Message.Builder<MCityList> {
    private static final long serialVersionUID = 1L;
    public List<MCity> city;
    public Builder() {
	  super();
	}
    public Builder(MCityList message) {
      super(message);
      if (message == null) return;
      this.city = copyOf(message.city);
    }
    
    public MCityList build() {
      return new MCityList(this);
    }
  }
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MCityList)) return false;
    MCityList other = (MCityList) o;
    return equals(city, other.city);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // Hashing the list hashes each MCity and, through their son lists, every nested city; null and
    // empty lists both give 1, which is then cached.
    return result != 0 ? result : (hashCode =
        (city != null ? city.hashCode() : 1));
  }
}
