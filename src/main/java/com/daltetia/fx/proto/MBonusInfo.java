/*
 * Holds three string fields, tagged 1 to 3, as a Wire protobuf message. It is made through its
 * constructors or through the nested Builder, whose build passes its fields to the private
 * constructor. equals compares all three fields, and hashCode caches their combined hash in the
 * inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MBonusInfo extends Message {

    /**
     * Nothing in this class applies these empty defaults, so an unset field stays null.
     */
    public static final String DEFAULT_MONEY = "";
    public static final String DEFAULT_TOTAL = "";
    public static final String DEFAULT_LAST = "";
    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String money;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String total;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String last;

    public MBonusInfo(String money, String total, String last) {
        // Fields are still null during construction, so a null argument leaves the field null.
        this.money = (money == null) ? this.money : money;
        this.total = (total == null) ? this.total : total;
        this.last = (last == null) ? this.last : last;
    }

    public MBonusInfo() {
    }

    private MBonusInfo(Builder builder) {
        this(builder.money, builder.total, builder.last);
        // Runs after the fields are copied and hands the builder to the Message base.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = (obj == this);
        if (ret != true) {
            if (obj instanceof MBonusInfo) {
                MBonusInfo other = (MBonusInfo) obj;
                ret = equals(money, other.money)
                        && equals(total, other.total)
                        && equals(last, other.last)
                ;
            } else {
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public int hashCode() {
        int ret = hashCode;
        if (ret == 0) {
            // With money "1" (hash 49) and total and last null, ret becomes 49 * 37 * 37 = 67081.
            // An all-null message gives 0, which is recomputed on every call.
            ret = (money != null) ? money.hashCode() : 0;
            ret = ret * 37 + ((total != null) ? total.hashCode() : 0);
            ret = ret * 37 + ((last != null) ? last.hashCode() : 0);
            hashCode = ret;
        }
        return ret;
    }

    public static final class Builder extends Message.Builder<MBonusInfo> {

        private static final long serialVersionUID = 1L;

        public String money;

        public String total;

        public String last;

        public Builder() {
            super();
        }

        public Builder(MBonusInfo message) {
            super(message);
            // A null message leaves money, total and last null in the new builder.
            if (message != null) {
                this.money = message.money;
                this.total = message.total;
                this.last = message.last;
            }
        }

        @Override
        public MBonusInfo build() {
            return new MBonusInfo(this);
        }
    }
}
