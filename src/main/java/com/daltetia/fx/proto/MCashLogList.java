/*
 * Wraps a repeated list of MCashLog entries under tag 1. The constructor stores the list through
 * immutableCopyOf, so null input becomes an empty list, and the Builder takes a message's list
 * through copyOf before build() passes it back to the constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCashLogList extends Message {
  public static final List<MCashLog> DEFAULT_LOG = immutableCopyOf(null);
  private static final long serialVersionUID = 1L;
  @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCashLog.class) public  List<MCashLog> log = immutableCopyOf(null);
  public MCashLogList() {
	  super();
  }
  public MCashLogList(
	  List<MCashLog> log
  ) {
	  super();
    this.log = immutableCopyOf(log);
  }
  private MCashLogList(Builder builder) {
    this(builder.log);
    setBuilder(builder);
  }
  public static final class Builder extends com.squareup.wire.Message.Builder<MCashLogList> {
    private static final long serialVersionUID = 1L;
    public List<MCashLog> log;
    public Builder() {
	  super();
	}
    public Builder(MCashLogList message) {
      super(message);
      if (message == null) return;
      this.log = copyOf(message.log);
    }
    public MCashLogList build() {
      return new MCashLogList(this);
    }
  }
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MCashLogList)) return false;
    MCashLogList other = (MCashLogList) o;
    return equals(log, other.log);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // A null list hashes to 1, like an empty list; because 1 is nonzero it is cached after the
    // first call.
    return result != 0 ? result : (hashCode =
        (log != null ? log.hashCode() : 1));
  }
}
