/*
 * Carries one prize record as seven protobuf fields: id, name, img and time as strings, and code,
 * state and type as int32. No constructor ever leaves the three Integer fields null: a null
 * argument is replaced with 0, and the no-argument constructor assigns 0 directly. Builder.build()
 * goes through the same all-fields constructor, so a built prize never holds null integers either,
 * while its string fields may stay null. Equality and the cached hash cover all seven fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPrize extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_IMG = "";
    /**
     * These zero fallbacks are what the constructors assign to the integer fields; the string
     * defaults are not applied.
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final Integer DEFAULT_STATE = 0;
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_TIME = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String img;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer code;

    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer state;

    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer type;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public String time;

    public MPrize() {
        this.code = DEFAULT_CODE;
        this.state = DEFAULT_STATE;
        this.type = DEFAULT_TYPE;
    }

    public MPrize(String id, String name, String img, Integer code,
            Integer state, Integer type, String time) {
        this.id = id;
        this.name = name;
        this.img = img;
        // A Builder whose code was never set passes null here, so the built message reads 0
        // instead of null.
        this.code = (code == null) ? DEFAULT_CODE : code;
        this.state = (state == null) ? DEFAULT_STATE : state;
        this.type = (type == null) ? DEFAULT_TYPE : type;
        this.time = time;
    }

    private MPrize(Builder builder) {
        this(builder.id, builder.name, builder.img, builder.code,
                builder.state, builder.type, builder.time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MPrize))
            return false;
        MPrize o = (MPrize) other;
        return equals(id, o.id) && equals(name, o.name) && equals(img, o.img)
                && equals(code, o.code) && equals(state, o.state)
                && equals(type, o.type) && equals(time, o.time);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // With only code set to 1, the three null strings give 0, code gives 1, then state 0
            // gives 37, type 0 gives 1369, and time null gives 50653.
            hash = id != null ? id.hashCode() : 0;
            hash = hash * 37 + (name != null ? name.hashCode() : 0);
            hash = hash * 37 + (img != null ? img.hashCode() : 0);
            hash = hash * 37 + (code != null ? code.hashCode() : 0);
            hash = hash * 37 + (state != null ? state.hashCode() : 0);
            hash = hash * 37 + (type != null ? type.hashCode() : 0);
            hash = hash * 37 + (time != null ? time.hashCode() : 0);
            // A prize whose strings are all null and whose integers are all 0 hashes to 0, which
            // is not cached and is recomputed on every call.
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MPrize> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        public String img;
        public Integer code;
        public Integer state;
        public Integer type;
        public String time;

        public Builder() {
            super();
        }

        public Builder(MPrize message) {
            // The integers of a constructed prize are never null, so a builder copied from one
            // starts with 0 rather than null for code, state and type.
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.img = message.img;
            this.code = message.code;
            this.state = message.state;
            this.type = message.type;
            this.time = message.time;
        }

        @Override
        public MPrize build() {
            return new MPrize(this);
        }
    }

}
