/*
 * Wraps a repeated list of MShakeLog entries as a Wire protobuf message under field tag 1. Both
 * the public list constructor and Builder.build() store an immutable copy, so the held list cannot
 * be changed through the message afterwards.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MShakeLogList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Empty immutable list that stands for the field's value when nothing was set.
     */
    public static final List<MShakeLog> DEFAULT_LOG = immutableCopyOf(null);

    @ProtoField(tag = 1, type = Datatype.MESSAGE, label = Label.REPEATED, messageType = MShakeLog.class)
    public List<MShakeLog> log;

    public MShakeLogList() {
        this.log = immutableCopyOf(null);
    }

    public MShakeLogList(List<MShakeLog> log) {
        // immutableCopyOf turns a null argument into an empty list, so log is not null after any
        // constructor.
        this.log = immutableCopyOf(log);
    }

    private MShakeLogList(Builder builder) {
        this(builder.log);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof MShakeLogList))
            return false;
        return equals(log, ((MShakeLogList) other).log);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        // A cached value of 0 means the hash has not been computed yet; a null list would hash to
        // 1.
        return hash != 0 ? hash : (hashCode = log != null ? log.hashCode() : 1);
    }

    public static final class Builder extends Message.Builder<MShakeLogList> {

        private static final long serialVersionUID = 1L;

        public List<MShakeLog> log;

        public Builder() {
            super();
        }

        public Builder(MShakeLogList message) {
            super(message);
            if (message == null)
                return;
            // copyOf gives the builder its own mutable copy, so edits made through the builder do
            // not reach the source message.
            this.log = copyOf(message.log);
        }

        @Override
        public MShakeLogList build() {
            return new MShakeLogList(this);
        }
    }

}
