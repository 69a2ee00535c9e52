/*
 * Holds a count as a protobuf int32 under tag 1 and a money string under tag 2. No constructor
 * leaves count null: the no-argument constructor sets 0, and the two-argument constructor, which
 * build() also uses, replaces null with 0. Money has no default applied and may stay null.
 * Equality and the cached hash cover both fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MShake extends Message {

    private static final long serialVersionUID = 1L;

    public static final Integer DEFAULT_COUNT = 0;
    public static final String DEFAULT_MONEY = "";

    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer count;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String money;

    public MShake() {
        this.count = DEFAULT_COUNT;
    }

    public MShake(Integer count, String money) {
        // For example, new MShake(null, "5") stores count 0 and money "5".
        this.count = (count == null) ? DEFAULT_COUNT : count;
        this.money = money;
    }

    private MShake(Builder builder) {
        this(builder.count, builder.money);
        // Attaches state held by the builder, such as unknown fields, to the new message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MShake))
            return false;
        MShake o = (MShake) other;
        return equals(count, o.count) && equals(money, o.money);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // With count 2 and money null, the hash is 2 * 37 + 0 = 74.
            hash = count != null ? count.hashCode() : 0;
            hash = hash * 37 + (money != null ? money.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MShake> {

        private static final long serialVersionUID = 1L;

        public Integer count;
        public String money;

        public Builder() {
            super();
        }

        public Builder(MShake message) {
            super(message);
            if (message == null)
                return;
            // The source's count is never null, so the copied builder starts at 0 or higher rather
            // than null.
            this.count = message.count;
            this.money = message.money;
        }

        @Override
        public MShake build() {
            return new MShake(this);
        }
    }

}
