/*
 * Wraps a repeated list of MGoodsMini entries as a Wire protobuf message under field tag 1. Both
 * the public list constructor and Builder.build() store an immutable copy, so the held list cannot
 * be changed through the message afterwards.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MGoodsList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Empty immutable list that stands for the field's value when nothing was set.
     */
    public static final List<MGoodsMini> DEFAULT_MINI = immutableCopyOf(null);

    @ProtoField(tag = 1, type = Datatype.MESSAGE, label = Label.REPEATED, messageType = MGoodsMini.class)
    public List<MGoodsMini> mini;

    public MGoodsList() {
        this.mini = immutableCopyOf(null);
    }

    public MGoodsList(List<MGoodsMini> mini) {
        // immutableCopyOf turns a null argument into an empty list, so mini is not null after any
        // constructor.
        this.mini = immutableCopyOf(mini);
    }

    private MGoodsList(Builder builder) {
        this(builder.mini);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MGoodsList))
            return false;
        return equals(mini, ((MGoodsList) other).mini);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        // A cached value of 0 means the hash has not been computed yet; a null list would hash to
        // 1.
        return hash != 0 ? hash : (hashCode = mini != null ? mini.hashCode()
                : 1);
    }

    public static final class Builder extends Message.Builder<MGoodsList> {

        private static final long serialVersionUID = 1L;

        public List<MGoodsMini> mini;

        public Builder() {
            super();
        }

        public Builder(MGoodsList message) {
            super(message);
            if (message == null)
                return;
            // copyOf gives the builder its own mutable copy, so edits made through the builder do
            // not reach the source message.
            this.mini = copyOf(message.mini);
        }

        @Override
        public MGoodsList build() {
            return new MGoodsList(this);
        }
    }

}
