/*
 * Wraps a repeated list of MUserBonus entries, tag 1, as a Wire message. The constructor keeps an
 * immutable copy of the list it is given, and the Builder works on its own copy that build() sends
 * back through that constructor, so the built message and the builder never share a list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MUserBonusList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Default and field start both come from immutableCopyOf(null), so an empty-constructed
     * message matches DEFAULT_BONUS.
     */
    public static final List<MUserBonus> DEFAULT_BONUS = immutableCopyOf(null);

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserBonus.class)
    public List<MUserBonus> bonus = immutableCopyOf(null);

    public MUserBonusList() {
    }

    public MUserBonusList(List<MUserBonus> bonus) {
        // Later edits to the caller's list do not reach the message.
        this.bonus = immutableCopyOf(bonus);
    }

    private MUserBonusList(Builder builder) {
        this(builder.bonus);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MUserBonusList)) return false;
        return equals(bonus, ((MUserBonusList) o).bonus);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, keeping it apart from the zero that marks an uncomputed
            // hash.
            result = bonus != null ? bonus.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MUserBonusList> {

        private static final long serialVersionUID = 1L;

        public List<MUserBonus> bonus;

        public Builder() {
        }

        public Builder(MUserBonusList message) {
            super(message);
            if (message == null) return;
            // The builder gets its own list, so changes through it leave the source message
            // untouched.
            this.bonus = copyOf(message.bonus);
        }

        @Override
        public MUserBonusList build() {
            return new MUserBonusList(this);
        }
    }
}
