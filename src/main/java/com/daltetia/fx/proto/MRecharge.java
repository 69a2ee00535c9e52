/*
 * Holds a code and a money amount, both stored as protobuf strings under tags 1 and 2, and built
 * either directly or through Builder. Money is kept as a string, so no numeric parsing or range
 * check happens in this class. Unset fields remain null, equality compares both fields, and the
 * hash is cached after the first nonzero result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRecharge extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_MONEY = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String code;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String money;

    public MRecharge() {
    }

    public MRecharge(String code, String money) {
        this.code = code;
        this.money = money;
    }

    private MRecharge(Builder builder) {
        this(builder.code, builder.money);
        // Attaches state held by the builder, such as unknown fields, to the new message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MRecharge))
            return false;
        MRecharge o = (MRecharge) other;
        return equals(code, o.code) && equals(money, o.money);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // With both fields null the hash is 0, which is not cached and is recomputed on each
            // call; code "a" alone gives 97 * 37 = 3589.
            hash = code != null ? code.hashCode() : 0;
            hash = hash * 37 + (money != null ? money.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MRecharge> {

        private static final long serialVersionUID = 1L;

        public String code;
        public String money;

        public Builder() {
            super();
        }

        public Builder(MRecharge message) {
            super(message);
            // A null source leaves both fields null.
            if (message == null)
                return;
            this.code = message.code;
            this.money = message.money;
        }

        @Override
        public MRecharge build() {
            return new MRecharge(this);
        }
    }

}
