/*
 * Holds the twelve string fields of one store's detail record as a Wire protobuf message, tagged 1
 * through 12 in declaration order. A record is made either with the twelve-argument constructor or
 * through the nested Builder, whose build() passes every builder field to that constructor and
 * then hands the builder to the base class. Builder(MStoreDetail) goes the other way, seeding a
 * builder from an existing message so it can be edited and rebuilt. equals and hashCode cover the
 * same twelve fields, and hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreDetail extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Empty-string defaults, one per field; the fields below have no initializer and start as
     * null, so an unset field does not hold these values.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_ADDRESS = "";
    
    public static final String DEFAULT_LAT = "";
    public static final String DEFAULT_LNG = "";
    public static final String DEFAULT_IMG = "";
    
    public static final String DEFAULT_INFO  = "";
	public static final String DEFAULT_SERVICE  = "";
	public static final String DEFAULT_CITYCODE  = "";
	public static final String DEFAULT_TOTAL  = "";
	public static final String DEFAULT_SERVICETIME  = "";
    
    /**
     * The tag number is the field's identity on the wire: renaming the Java field is harmless, but
     * changing or reusing a tag breaks reading data written under the old numbering.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String phone;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String address;
    
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String lat;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String lng;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String img;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String info;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String service;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String cityCode;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public String total;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public String serviceTime;
	
    /**
     * Assigns arguments straight to fields with no checks, so null stays null; the parameter order
     * must match the private Builder constructor's call.
     */
    public MStoreDetail(String id, String name, String phone, String address, String lat, String lng, String img, String info, String service, String cityCode, String total, String serviceTime) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.img = img;
        this.info = info;
        this.service = service;
        this.cityCode = cityCode;
        this.total = total;
        this.serviceTime = serviceTime;
    }

    /**
     * Leaves every field null.
     */
    public MStoreDetail() {
    }

    private MStoreDetail(Builder builder) {
        // All twelve arguments are strings, so a swapped pair here would compile and silently move
        // data between fields.
        this(builder.id, builder.name, builder.phone, builder.address, builder.lat, builder.lng, builder.img, builder.info, builder.service,builder.cityCode, builder.total, builder.serviceTime);
        // Runs after the fields are set, handing the builder to the Message base class.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MStoreDetail)) return false;
        MStoreDetail other = (MStoreDetail) o;
        // Uses the base class's null-safe equals per field, so two nulls match but null and an
        // empty string do not.
        return equals(id, other.id)
            && equals(name, other.name)
            && equals(phone, other.phone)
            && equals(address, other.address)
            && equals(lat, other.lat)
            && equals(lng, other.lng)
            && equals(img, other.img)
            && equals(info, other.info)
            && equals(service, other.service)
            && equals(cityCode, other.cityCode)
            && equals(total, other.total)
            && equals(serviceTime, other.serviceTime);
    }

    @Override
    public int hashCode() {
        // Zero in the cached field means not yet computed; a record whose hash truly comes out as
        // 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Folds fields in declaration order, multiplying by 37 before each add and counting
            // null as 0; fields changed after the first call are not reflected, because the cached
            // value is returned.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (lat != null ? lat.hashCode() : 0);
            result = result * 37 + (lng != null ? lng.hashCode() : 0);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (service != null ? service.hashCode() : 0);
            result = result * 37 + (cityCode != null ? cityCode.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (serviceTime != null ? serviceTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable counterpart of the message: set its public fields directly, then call build().
     */
    public static final class Builder extends Message.Builder<MStoreDetail> {

        private static final long serialVersionUID = 1L;
		
        public String id;
        public String name;
        public String phone;
        public String address;
        public String lat;
        public String lng;
        public String img;
        
		public String info;
		public String service;
		public String cityCode;
		public String total;
		public String serviceTime;

        public Builder() {
        }

        /**
         * super(message) runs before the null check, so a null message yields an empty builder;
         * otherwise each field is copied by reference.
         */
        public Builder(MStoreDetail message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.name = message.name;
            this.phone = message.phone;
            this.address = message.address;
            this.lat = message.lat;
            this.lng = message.lng;
            this.img = message.img;
            
            this.info = message.info;
			this.service = message.service;
			this.cityCode = message.cityCode;
			this.total = message.total;
			this.serviceTime = message.serviceTime;
        }

        @Override
        public MStoreDetail build() {
            // Each call makes a new message from the builder's current fields, so the builder can
            // be changed and built again.
            return new MStoreDetail(this);
        }
    }
}
