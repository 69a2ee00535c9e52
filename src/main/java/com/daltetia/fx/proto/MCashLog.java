/*
 * Carries one cash entry as three protobuf fields: money and applyTime strings plus an integer
 * state, under tags 1 to 3. The Builder gathers the values, and build() hands them to the public
 * constructor, which keeps each field's initial value wherever an argument is null.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCashLog extends Message {
  public static final String DEFAULT_MONEY = "";
  public static final String DEFAULT_APPLYTIME = "";
  public static final Integer DEFAULT_STATE = 0;
  private static final long serialVersionUID = 1L;
  @ProtoField(tag = 1, type = Message.Datatype.STRING) public  String money;
  @ProtoField(tag = 2, type = Message.Datatype.STRING) public  String applyTime;
  @ProtoField(tag = 3, type = Message.Datatype.INT32) public  Integer state = DEFAULT_STATE;
  public MCashLog() {
	  super();
  }
  public MCashLog(
	  String money,
	  String applyTime,
	  Integer state
  ) {
	  super();
    this.money = money == null ? this.money : money;
    this.applyTime = applyTime == null ? this.applyTime : applyTime;
    // A null state keeps the initializer's 0 (DEFAULT_STATE), while a null money or applyTime
    // stays null because those fields have no initializer.
    this.state = state == null ? this.state : state;
  }
  private MCashLog(Builder builder) {
    this(builder.money, builder.applyTime, builder.state);
    setBuilder(builder);
  }
  public static final class Builder extends com.squareup.wire.Message.Builder<MCashLog> {
    private static final long serialVersionUID = 1L;
    public String money;
    public String applyTime;
    public Integer state;
    public Builder() {
	  super();
	}
    public Builder(MCashLog message) {
      super(message);
      if (message == null) return;
      this.money = message.money;
      this.applyTime = message.applyTime;
      this.state = message.state;
    }
    public MCashLog build() {
      return new MCashLog(this);
    }
  }
  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MCashLog)) return false;
    MCashLog other = (MCashLog) o;
    return equals(money, other.money)
        && equals(applyTime, other.applyTime)
        && equals(state, other.state);
  }

  @Override public int hashCode() {
    // With money and applyTime null and state 0 the sum is (0*37 + 0)*37 + 0 = 0, so the cache
    // stays at 0 and the value is recomputed on each call.
    int result = hashCode;
    return result != 0 ? result : (hashCode =
        (((money != null ? money.hashCode() : 0) * 37
        + (applyTime != null ? applyTime.hashCode() : 0)) * 37
        + (state != null ? state.hashCode() : 0)));
  }
}
