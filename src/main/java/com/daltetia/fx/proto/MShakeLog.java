/*
 * Holds one log entry as four optional protobuf string fields, id, time, info and money, under
 * tags 1 to 4. Instances come from the four-argument constructor or from Builder.build(), which
 * forwards the builder's fields to that constructor. A null field stays null because the
 * empty-string defaults are not applied. Equality compares all four fields, and the hash is cached
 * after the first nonzero result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MShakeLog extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Empty-string defaults are exposed for readers of the type; the constructors do not assign
     * them.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_MONEY = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String time;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String info;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String money;

    public MShakeLog() {
    }

    public MShakeLog(String id, String time, String info, String money) {
        this.id = id;
        this.time = time;
        this.info = info;
        this.money = money;
    }

    private MShakeLog(Builder builder) {
        this(builder.id, builder.time, builder.info, builder.money);
        // Attaches state held by the builder, such as unknown fields, to the new message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MShakeLog))
            return false;
        MShakeLog o = (MShakeLog) other;
        return equals(id, o.id) && equals(time, o.time) && equals(info, o.info)
                && equals(money, o.money);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // With only time "a" set, the time step gives 97, and the two later null fields give
            // 97 * 37 * 37 = 132793.
            hash = id != null ? id.hashCode() : 0;
            hash = hash * 37 + (time != null ? time.hashCode() : 0);
            hash = hash * 37 + (info != null ? info.hashCode() : 0);
            hash = hash * 37 + (money != null ? money.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MShakeLog> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String time;
        public String info;
        public String money;

        public Builder() {
            super();
        }

        public Builder(MShakeLog message) {
            super(message);
            // A null source leaves all four fields null.
            if (message == null)
                return;
            this.id = message.id;
            this.time = message.time;
            this.info = message.info;
            this.money = message.money;
        }

        @Override
        public MShakeLog build() {
            return new MShakeLog(this);
        }
    }

}
