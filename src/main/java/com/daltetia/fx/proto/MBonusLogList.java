/*
 * Pairs a money string (tag 1) with a repeated list of MBonusLog entries (tag 2), built either
 * directly or through the nested Builder, whose build() feeds the constructor. The constructor
 * passes the list through immutableCopyOf, which turns null into an empty list, and the Builder
 * takes a message's list through copyOf.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MBonusLogList extends Message {
  public static final String DEFAULT_MONEY = "";
  public static final List<MBonusLog> DEFAULT_LOG = immutableCopyOf(null);
  private static final long serialVersionUID = 1L;
  @ProtoField(tag = 1, type = Message.Datatype.STRING) public  String money;
  @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MBonusLog.class) public  List<MBonusLog> log = immutableCopyOf(null);
  public MBonusLogList() {
	  super();
  }
  public MBonusLogList(
	  String money,
	  List<MBonusLog> log
  ) {
	  super();
    this.money = money == null ? this.money : money;
    this.log = immutableCopyOf(log);
  }
  private MBonusLogList(Builder builder) {
    this(builder.money, builder.log);
    setBuilder(builder);
  }
  public static final class Builder extends com.squareup.wire.Message.Builder<MBonusLogList> {
    private static final long serialVersionUID = 1L;
    public String money;
    public List<MBonusLog> log;
    public Builder() {
	  super();
	}
    public Builder(MBonusLogList message) {
      super(message);
      if (message == null) return;
      this.money = message.money;
      this.log = copyOf(message.log);
    }
    public MBonusLogList build() {
      return new MBonusLogList(this);
    }
  }
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MBonusLogList)) return false;
    MBonusLogList other = (MBonusLogList) o;
    return equals(money, other.money)
        && equals(log, other.log);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // A null log contributes 1, the same value List.hashCode gives an empty list, so null and
    // empty logs hash alike; money null with an empty log yields 0*37 + 1 = 1, which is nonzero
    // and so is cached.
    return result != 0 ? result : (hashCode =
        ((money != null ? money.hashCode() : 0) * 37
        + (log != null ? log.hashCode() : 1)));
  }
}
