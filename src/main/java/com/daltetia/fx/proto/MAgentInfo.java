/*
 * Holds four string fields as a Wire protobuf message, tagged 1 to 4. It is built either directly
 * through the public constructors or through the nested Builder, whose build passes its fields to
 * the private constructor. equals compares all four fields, and hashCode combines them and keeps
 * the result in the hashCode field inherited from Message.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 代理商信息
 */
public final class MAgentInfo extends Message {

    /**
     * No code in this class applies these empty-string defaults, so a field left unset stays null
     * rather than empty.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_ACCOUNT = "";
    public static final String DEFAULT_MONEY = "";
    public static final String DEFAULT_INVITECODE = "";
    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String account;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String money;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String inviteCode;

    public MAgentInfo(String id, String account, String money, String inviteCode) {
        // Each field is still null while the constructor runs, so a null argument stores null and
        // any other value is stored as given.
        this.id = (id == null) ? this.id : id;
        this.account = (account == null) ? this.account : account;
        this.money = (money == null) ? this.money : money;
        this.inviteCode = (inviteCode == null) ? this.inviteCode : inviteCode;
    }

    public MAgentInfo() {
    }

    /**
     * Only Builder.build reaches this constructor; setBuilder hands the builder to the Message
     * base after the four fields are copied.
     */
    private MAgentInfo(Builder builder) {
        this(builder.id, builder.account, builder.money, builder.inviteCode);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = (obj == this);
        // A null obj fails the instanceof test and ends as false, as does an object of any other
        // type.
        if (ret != true) {
            if (obj instanceof MAgentInfo) {
                MAgentInfo other = (MAgentInfo) obj;
                ret = equals(id, other.id)
                        && equals(account, other.account)
                        && equals(money, other.money)
                        && equals(inviteCode, other.inviteCode)
                ;
            } else {
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a message whose fields are all null hashes to 0
        // and is recomputed on every call.
        int ret = hashCode;
        if (ret == 0) {
            ret = (id != null) ? id.hashCode() : 0;
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // For example, with id "a" (hash 97) and the rest null, the result is 97 * 50653 =
            // 4913341.
            ret = ret * 37 + ((account != null) ? account.hashCode() : 0);
            ret = ret * 37 + ((money != null) ? money.hashCode() : 0);
            ret = ret * 37 + ((inviteCode != null) ? inviteCode.hashCode() : 0);
            hashCode = ret;
        }
        return ret;
    }

    public static final class Builder extends Message.Builder<MAgentInfo> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String account;

        public String money;

        public String inviteCode;

        public Builder() {
            super();
        }

        public Builder(MAgentInfo message) {
            super(message);
            // A null message leaves all four builder fields null.
            if (message != null) {
                this.id = message.id;
                this.account = message.account;
                this.money = message.money;
                this.inviteCode = message.inviteCode;
            }
        }

        @Override
        public MAgentInfo build() {
            return new MAgentInfo(this);
        }
    }
}
