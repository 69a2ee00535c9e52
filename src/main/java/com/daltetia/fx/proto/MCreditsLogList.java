/*
 * Wraps a repeated list of MCreditsLog records, stored through immutableCopyOf so that null
 * becomes an empty list. Its Builder takes the list through copyOf and rebuilds the message
 * through the constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditsLogList extends Message {
  public static final List<MCreditsLog> DEFAULT_LIST = immutableCopyOf(null);
  private static final long serialVersionUID = 1L;
  /**
   * This list goes on the wire under tag 3, not 1, so any peer that encodes or decodes this
   * message must use tag 3 for it.
   */
  @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = MCreditsLog.class) public  List<MCreditsLog> list = immutableCopyOf(null);

  public MCreditsLogList() {
	  super();
  }
  public MCreditsLogList(
	  List<MCreditsLog> list
  ) {
	  super();
    this.list = immutableCopyOf(list);
  }
  private MCreditsLogList(Builder builder) {
    this(builder.list);
    setBuilder(builder);
  }
  public static final class Builder extends com.squareup.wire.Message.Builder<MCreditsLogList> {
    private static final long serialVersionUID = 1L;
    public List<MCreditsLog> list;
    public Builder() {
	  super();
	}
    public Builder(MCreditsLogList message) {
      super(message);
      if (message == null) return;
      this.list = copyOf(message.list);
    }
    @Override
    public MCreditsLogList build() {
      return new MCreditsLogList(this);
    }
  }
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MCreditsLogList)) return false;
    MCreditsLogList other = (MCreditsLogList) o;
    return equals(list, other.list);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // Null and empty lists both hash to 1, and that nonzero value is cached.
    return result != 0 ? result : (hashCode =
        (list != null ? list.hashCode() : 1));
  }
}
