/*
 * Wraps a repeated list of MStoreMini entries, tag 1, as a Wire message. The public constructor
 * stores an immutable copy of the given list, and the Builder holds its own copied list that
 * build() passes back through that constructor, so a built message does not share its list with
 * the builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * The default and the field's initial value both come from immutableCopyOf(null), so a message
     * from the empty constructor starts from the same value as DEFAULT_MINI.
     */
    public static final List<MStoreMini> DEFAULT_MINI = immutableCopyOf(null);

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MStoreMini.class)
    public List<MStoreMini> mini = immutableCopyOf(null);

    public MStoreList() {
    }

    public MStoreList(List<MStoreMini> mini) {
        // Copying means later changes to the caller's list do not reach the message.
        this.mini = immutableCopyOf(mini);
    }

    private MStoreList(Builder builder) {
        this(builder.mini);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MStoreList)) return false;
        return equals(mini, ((MStoreList) o).mini);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1 rather than 0, keeping it apart from the not-yet-computed
            // marker; otherwise List.hashCode over the elements is used.
            result = mini != null ? mini.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreList> {

        private static final long serialVersionUID = 1L;

        public List<MStoreMini> mini;

        public Builder() {
        }

        public Builder(MStoreList message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own list, so edits through the builder leave the source
            // message's list as it was.
            this.mini = copyOf(message.mini);
        }

        @Override
        public MStoreList build() {
            return new MStoreList(this);
        }
    }
}
