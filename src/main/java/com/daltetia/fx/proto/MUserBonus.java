/*
 * Carries one bonus entry as four string fields, name, time, price and bonus under tags 1 to 4, in
 * a Wire message, and is the element type that MUserBonusList repeats. Every value is kept as
 * text, so reading price or bonus as a number is left to whoever uses the message. The Builder's
 * fields mirror the message, and build() passes them in order to the four-argument constructor
 * before handing the builder to the base class.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUserBonus extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_BONUS = "";
    
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String time;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String price;
    
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String bonus;
    
    /**
     * All four parameters are strings, so swapping time and price would compile silently; callers
     * must keep this order.
     */
    public MUserBonus(String name,String time,String price,String bonus) {
        this.name = name;
        this.time = time;
        this.price = price;
        this.bonus = bonus;
    }

    public MUserBonus() {
    }

    private MUserBonus(Builder builder) {
        // Argument order here must match the constructor above, for the same reason.
        this(builder.name,builder.time,builder.price,builder.bonus);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MUserBonus)) return false;
        MUserBonus other = (MUserBonus) o;
        // Null-safe per field, so two nulls match while null and an empty string differ.
        return equals(name, other.name)
            && equals(time, other.time)
            && equals(price, other.price)
            && equals(bonus, other.bonus);
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed; a true hash of 0 is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            // Example: name "a" (hash 97) with the other three null gives 97 * 37 * 37 * 37 =
            // 4913341, which is cached.
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (bonus != null ? bonus.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MUserBonus> {

        private static final long serialVersionUID = 1L;

        public String name;
        public String time;
        public String price;
        public String bonus;

        public Builder() {
        }

        /**
         * A null message gives an empty builder; otherwise each field is copied by reference.
         */
        public Builder(MUserBonus message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
            this.time = message.time;
            this.price = message.price;
            this.bonus = message.bonus;
        }

        @Override
        public MUserBonus build() {
            return new MUserBonus(this);
        }
    }
}
