/*
 * Pairs a name with a value as two optional protobuf string fields, tags 1 and 2, for Wire to
 * encode and decode. Instances come from the two-argument constructor or from Builder.build(),
 * which forwards to that constructor. Unset fields stay null instead of taking the empty-string
 * defaults. Equality compares both fields, and the hash is cached after first use.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MGoodsStandard extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_VALUE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String name;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String value;

    public MGoodsStandard() {
    }

    public MGoodsStandard(String name, String value) {
        this.name = name;
        this.value = value;
    }

    private MGoodsStandard(Builder builder) {
        this(builder.name, builder.value);
        // Attaches state held by the builder, such as unknown fields, to the new message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MGoodsStandard))
            return false;
        MGoodsStandard o = (MGoodsStandard) other;
        return equals(name, o.name) && equals(value, o.value);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // For example, name "a" and value null give 97 * 37 + 0 = 3589, which is then cached.
            hash = name != null ? name.hashCode() : 0;
            hash = hash * 37 + (value != null ? value.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MGoodsStandard> {

        private static final long serialVersionUID = 1L;

        public String name;
        public String value;

        public Builder() {
            super();
        }

        public Builder(MGoodsStandard message) {
            super(message);
            // A null source leaves both fields null.
            if (message == null)
                return;
            this.name = message.name;
            this.value = message.value;
        }

        @Override
        public MGoodsStandard build() {
            return new MGoodsStandard(this);
        }
    }

}
