/*
 * Wraps a repeated list of MPrize entries as a Wire protobuf message under field tag 1. Both the
 * public list constructor and Builder.build() store an immutable copy, so the held list cannot be
 * changed through the message afterwards.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MPrizeList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Empty immutable list that stands for the field's value when nothing was set.
     */
    public static final List<MPrize> DEFAULT_PRIZE = immutableCopyOf(null);

    @ProtoField(tag = 1, type = Datatype.MESSAGE, label = Label.REPEATED, messageType = MPrize.class)
    public List<MPrize> prize;

    public MPrizeList() {
        this.prize = immutableCopyOf(null);
    }

    public MPrizeList(List<MPrize> prize) {
        // immutableCopyOf turns a null argument into an empty list, so prize is not null after any
        // constructor.
        this.prize = immutableCopyOf(prize);
    }

    private MPrizeList(Builder builder) {
        this(builder.prize);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MPrizeList))
            return false;
        return equals(prize, ((MPrizeList) other).prize);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        // A cached value of 0 means the hash has not been computed yet; a null list would hash to
        // 1.
        return hash != 0 ? hash : (hashCode = prize != null ? prize.hashCode()
                : 1);
    }

    public static final class Builder extends Message.Builder<MPrizeList> {

        private static final long serialVersionUID = 1L;

        public List<MPrize> prize;

        public Builder() {
            super();
        }

        public Builder(MPrizeList message) {
            super(message);
            if (message == null)
                return;
            // copyOf gives the builder its own mutable copy, so edits made through the builder do
            // not reach the source message.
            this.prize = copyOf(message.prize);
        }

        @Override
        public MPrizeList build() {
            return new MPrizeList(this);
        }
    }

}
