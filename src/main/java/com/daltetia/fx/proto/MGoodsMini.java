/*
 * Holds one goods entry as six optional protobuf string fields, tags 1 to 6, which Wire encodes
 * and decodes through the @ProtoField annotations. A message is made either directly with all six
 * values or by filling Builder's public fields and calling build(), which forwards them to the
 * all-fields constructor. Unset fields stay null and do not take the empty-string defaults.
 * Equality and hashing cover all six fields, and the hash is cached after the first nonzero
 * result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MGoodsMini extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Empty-string defaults are exposed for readers of the type; no constructor here assigns them.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_TOTAL = "";
    public static final String DEFAULT_OFFLINE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String img;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String price;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String total;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public String offline;

    public MGoodsMini() {
    }

    public MGoodsMini(String id, String name, String img, String price,
            String total, String offline) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.price = price;
        this.total = total;
        this.offline = offline;
    }

    private MGoodsMini(Builder builder) {
        this(builder.id, builder.name, builder.img, builder.price,
                builder.total, builder.offline);
        // Attaches state held by the builder, such as unknown fields, to the new message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MGoodsMini))
            return false;
        MGoodsMini o = (MGoodsMini) other;
        return equals(id, o.id) && equals(name, o.name) && equals(img, o.img)
                && equals(price, o.price) && equals(total, o.total)
                && equals(offline, o.offline);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Each field is folded in order by multiplying by 37, and a null field adds 0. With
            // only name "a" set, the name step gives 97, and the four later steps give 97 * 37^4 =
            // 181793617.
            hash = id != null ? id.hashCode() : 0;
            hash = hash * 37 + (name != null ? name.hashCode() : 0);
            hash = hash * 37 + (img != null ? img.hashCode() : 0);
            hash = hash * 37 + (price != null ? price.hashCode() : 0);
            hash = hash * 37 + (total != null ? total.hashCode() : 0);
            hash = hash * 37 + (offline != null ? offline.hashCode() : 0);
            // A result of 0 is never cached, so a message that hashes to 0 recomputes the hash on
            // every call.
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MGoodsMini> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        public String img;
        public String price;
        public String total;
        public String offline;

        public Builder() {
            super();
        }

        public Builder(MGoodsMini message) {
            super(message);
            // A null source leaves every builder field null, the same as the no-argument builder.
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.img = message.img;
            this.price = message.price;
            this.total = message.total;
            this.offline = message.offline;
        }

        @Override
        public MGoodsMini build() {
            return new MGoodsMini(this);
        }
    }

}
