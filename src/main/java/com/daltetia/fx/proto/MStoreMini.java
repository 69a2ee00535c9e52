/*
 * Holds a store's short form, an id, a name and a city code under tags 1 to 3, as a Wire message;
 * it is the element type of MStoreList's repeated field. The Builder's build() feeds its three
 * fields in order to the three-argument constructor, and equals and hashCode both cover all three
 * fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreMini extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_CITYCODE = "";
    
    
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String cityCode;
    
    /**
     * No checks: nulls are stored as given, and all three parameters are strings, so call sites
     * must keep this order.
     */
    public MStoreMini(String id, String name, String cityCode) {
        this.id = id;
        this.name = name;
        this.cityCode = cityCode;
    }

    public MStoreMini() {
    }

    private MStoreMini(Builder builder) {
        this(builder.id, builder.name, builder.cityCode);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MStoreMini)) return false;
        MStoreMini other = (MStoreMini) o;
        // Null-safe per field: two nulls are equal, but null and an empty string are not.
        return equals(id, other.id)
            && equals(name, other.name)
            && equals(cityCode, other.cityCode);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so the value is worked out once and then read from the
        // inherited field.
        int result = hashCode;
        if (result == 0) {
            // Example: id "a" (hash 97) with name and cityCode null gives 97, then 97 * 37 = 3589,
            // then 3589 * 37 = 132793, which is stored for later calls.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (cityCode != null ? cityCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreMini> {

        private static final long serialVersionUID = 1L;
		
        public String id;
        public String name;
		public String cityCode;

        public Builder() {
        }

        /**
         * A null message gives an empty builder; otherwise the three fields are copied by
         * reference.
         */
        public Builder(MStoreMini message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.name = message.name;
			this.cityCode = message.cityCode;
        }

        @Override
        public MStoreMini build() {
            return new MStoreMini(this);
        }
    }
}
