/*
 * Defines four protocol buffer message types, a list of map stores, a list of store categories,
 * and the single store and category records those lists hold, each with a Builder and a read-only
 * interface. A static block parses a serialized schema into a file descriptor, then hands each
 * nested type its descriptor and reflective accessor table by position. Data comes in through each
 * type's PARSER, whose private constructor turns wire tags into fields and presence bits. Data
 * goes out through writeTo, after getSerializedSize has cached the byte counts. Built messages are
 * not changed in place; edits go through a Builder, whose buildPartial copies field values and
 * presence bits into a new message.
 */
package com.daltetia.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The static fields below are written once by the descriptor assigner in the static block and then
 * read by every nested message and builder. Until that block has run they are null, so any nested
 * getDescriptor depends on this class being initialized first.
 */
public final class MAppMapStore {
    /**
     * Descriptor of the category list type, taken from position 0 of the file's message types when
     * the assigner runs.
     */
    private static Descriptors.Descriptor
            internal_static_com_daltetia_common_proto_MStoreCateList_descriptor;
    /**
     * Reflection table for the category list, built from its descriptor and the single field stem
     * Cate. The accessor methods are bound lazily, the first time ensureFieldAccessorsInitialized
     * is called.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_daltetia_common_proto_MStoreCateList_fieldAccessorTable;
    /**
     * Descriptor of the single category record, taken from position 1 of the file's message types.
     */
    private static Descriptors.Descriptor
            internal_static_com_daltetia_common_proto_MStoreCate_descriptor;
    /**
     * Reflection table for the category record, with five field stems listed in field-number
     * order.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_daltetia_common_proto_MStoreCate_fieldAccessorTable;
    /**
     * Descriptor of the store list type, taken from position 2 of the file's message types.
     */
    private static Descriptors.Descriptor
            internal_static_com_daltetia_common_proto_MMapStoreList_descriptor;
    /**
     * Reflection table for the store list, built around its only field stem, Store.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_daltetia_common_proto_MMapStoreList_fieldAccessorTable;
    /**
     * Descriptor of the single store record, taken from position 3 of the file's message types.
     */
    private static Descriptors.Descriptor
            internal_static_com_daltetia_common_proto_MMapStore_descriptor;
    /**
     * Reflection table for the store record, with seven field stems from Id to Param in
     * field-number order.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_daltetia_common_proto_MMapStore_fieldAccessorTable;
    /**
     * Root file descriptor. getDescriptor returns it, and the assigner reads every message type
     * through it, so it has to be set before those lookups run.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized schema for the four message types, held as one array element built by string
        // concatenation. internalBuildGeneratedFileFrom parses these bytes, so their content must
        // match the field numbers and types that the parsing constructors and writeTo use.
        String[] descriptorData = {
                "\n\016mapStore.proto\022\031com.daltetia.common.proto\""
                        + "E\n\016MStoreCateList\0223\n\004cate\030\001 \003(\0132%.com.dal"
                        + "tetia.common.proto.MStoreCate\"S\n\nMStoreCate"
                        + "\022\014\n\004code\030\001 \001(\t\022\r\n\005title\030\002 \001(\t\022\014\n\004icon\030\003 \001"
                        + "(\t\022\013\n\003num\030\004 \001(\005\022\r\n\005param\030\005 \001(\t\"D\n\rMMapSto"
                        + "reList\0223\n\005store\030\001 \003(\0132$.com.daltetia.common"
                        + ".proto.MMapStore\"n\n\tMMapStore\022\n\n\002id\030\001 \001("
                        + "\t\022\014\n\004name\030\002 \001(\t\022\017\n\007address\030\003 \001(\t\022\r\n\005sta"
                        + "rs\030\004 \001(\005\022\013\n\003lat\030\005 \001(\t\022\013\n\003lng\030\006 \001(\t\022\r\n\005pa"
                        + "ram\030\007 \001(\tB\016B\014MAppMapStore"
        };
        // Callback that runs once the file descriptor is built. It stores the root first, then
        // fetches each message type by its position and builds that type's accessor table. The
        // positions 0 to 3 must follow the order in which the schema declares the types.
        Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                // Must come before the lookups below, because each of them goes through
                // getDescriptor(), which returns this field and would return null otherwise.
                descriptor = root;
                internal_static_com_daltetia_common_proto_MStoreCateList_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                // The table turns each stem into method names, for example Cate into getCateList
                // and getCateCount on the message and its builder. Renaming an accessor without
                // changing its stem here breaks reflective access.
                internal_static_com_daltetia_common_proto_MStoreCateList_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_com_daltetia_common_proto_MStoreCateList_descriptor,
                        new String[] { "Cate", });
                // Position 1 is the category record. Its names Code, Title, Icon, Num and Param
                // line up with field numbers 1 to 5.
                internal_static_com_daltetia_common_proto_MStoreCate_descriptor =
                        getDescriptor().getMessageTypes().get(1);
                internal_static_com_daltetia_common_proto_MStoreCate_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_com_daltetia_common_proto_MStoreCate_descriptor,
                        new String[] { "Code", "Title", "Icon", "Num", "Param", });
                // Position 2 is the store list, whose only repeated field is reached through the
                // stem Store.
                internal_static_com_daltetia_common_proto_MMapStoreList_descriptor =
                        getDescriptor().getMessageTypes().get(2);
                internal_static_com_daltetia_common_proto_MMapStoreList_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_com_daltetia_common_proto_MMapStoreList_descriptor,
                        new String[] { "Store", });
                // Position 3 is the store record. The seven stems follow field numbers 1 to 7,
                // matching the presence bits 0x1 to 0x40 used in that class.
                internal_static_com_daltetia_common_proto_MMapStore_descriptor =
                        getDescriptor().getMessageTypes().get(3);
                internal_static_com_daltetia_common_proto_MMapStore_fieldAccessorTable = new
                        GeneratedMessage.FieldAccessorTable(
                        internal_static_com_daltetia_common_proto_MMapStore_descriptor,
                        new String[] { "Id", "Name", "Address", "Stars", "Lat", "Lng", "Param", });
                // The schema declares no extensions, so there is no registry to hand back.
                return null;
            }
        };
        // Builds the descriptor from the serialized data with an empty dependency array and
        // invokes the assigner. Because this runs during class initialization, every nested type
        // sees filled static fields the first time it reads them.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
    }

    /**
     * Private and empty: the class serves only as a container for static members and nested types.
     */
    private MAppMapStore() {
    }

    /**
     * Has an empty body because no extensions are declared in this schema.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Returns the root set by the static block. Nested types read their own descriptors from the
     * static fields rather than from this method.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Protobuf type {@code com.daltetia.common.proto.MMapStoreList}
     */
    public static final class MMapStoreList extends
            GeneratedMessage
            implements MMapStoreListOrBuilder {
        // Use MMapStoreList.newBuilder() to construct.
        private MMapStoreList(GeneratedMessage.Builder<?> builder) {
            // The base constructor takes over the builder state it manages. The field values
            // themselves are assigned afterwards by the builder's buildPartial.
            super(builder);
            // Keeps tags the schema does not know, collected by the builder, so a later writeTo
            // emits them again.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. The flag is ignored, and store_ stays null until the
         * static block calls initFields.
         */
        private MMapStoreList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message, created in the static block at the end of the class.
         * Builder.mergeFrom compares against it by identity to skip merges that would change
         * nothing.
         */
        private static final MMapStoreList defaultInstance;

        public static MMapStoreList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, required by the Message interface so generic code
         * can reach the default without naming the type.
         */
        public MMapStoreList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields with unrecognized tags, gathered while parsing or copied from a builder. writeTo
         * writes them after the known field, and getSerializedSize counts them.
         */
        private final UnknownFieldSet unknownFields;

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER. It reads tags until the input ends, appends one
         * MMapStore per tag 10, and keeps every other tag as an unknown field. The local
         * mutable_bitField0_ bit 0x1 records that store_ was replaced by a fresh ArrayList, so the
         * finally block knows it must freeze it.
         */
        private MMapStoreList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts store_ as the shared empty list. The message keeps that list when the input
            // has no tag 10 at all, for example when parsing zero bytes.
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which case 0 turns into the
                    // end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any other tag is parsed into unknownFields. parseUnknownField returns
                        // false on an end-group tag, which also stops the loop. Placing default
                        // before the cases has no effect on which branch a tag selects.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2: a
                        // length-prefixed nested store. Each occurrence adds one element, so three
                        // such tags give a list of three in wire order, duplicates included.
                        case 10: {
                            // The first element swaps the immutable empty list for an ArrayList
                            // and sets the bit. Later elements reuse that list.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                store_ = new ArrayList<MMapStore>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix, then parses exactly that many
                            // bytes with MMapStore.PARSER, so nested unknown fields stay inside
                            // that store.
                            store_.add(input.readMessage(MMapStore.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so Builder.mergeFrom can
                // still merge the stores read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures so that callers only ever see
                // InvalidProtocolBufferException, with the partial message attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike. It wraps the list as unmodifiable only if
                // it was replaced, because the initial empty list cannot be changed anyway.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    store_ = Collections.unmodifiableList(store_);
                }
                // The unknown fields are also built here, so a partial message handed out with an
                // exception still has a usable unknownFields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the store list's descriptor from the outer class. Reaching that static field
         * triggers the outer static block if it has not yet run.
         */
        public static final Descriptors.Descriptor
                getDescriptor() {
            return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStoreList_descriptor;
        }

        /**
         * Supplies the table that reflective access uses to find getStoreList and the builder's
         * methods. ensureFieldAccessorsInitialized binds the methods on first use and returns the
         * same table afterwards.
         */
        @Override
        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStoreList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MMapStoreList.class, MMapStoreList.Builder.class);
        }

        /**
         * Shared by every static parseFrom overload. parsePartialFrom runs the parsing
         * constructor, while AbstractParser's parseFrom methods also check isInitialized, a check
         * that cannot fail for this type.
         */
        public static Parser<MMapStoreList> PARSER =
                new AbstractParser<MMapStoreList>() {
                    public MMapStoreList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MMapStoreList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MMapStoreList> getParserForType() {
            return PARSER;
        }

        /**
         * Field number of store. Combined with wire type 2 it gives the tag 10 handled by the
         * parsing constructor.
         */
        public static final int STORE_FIELD_NUMBER = 1;
        /**
         * Set in every construction path shown: the empty list from initFields, the frozen list
         * after parsing, or the list that buildPartial hands over.
         */
        private List<MMapStore> store_;

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        public List<MMapStore> getStoreList() {
            // Returns the internal list itself, not a copy. No path above leaves a plain mutable
            // ArrayList here, so the message cannot be changed through it.
            return store_;
        }

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        public List<? extends MMapStoreOrBuilder>
        getStoreOrBuilderList() {
            // The same list, typed through the read-only interface. MMapStore implements
            // MMapStoreOrBuilder, so no conversion is needed.
            return store_;
        }

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        public int getStoreCount() {
            // Returns 0 for a message with no stores, because store_ is then the empty list rather
            // than null.
            return store_.size();
        }

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        public MMapStore getStore(int index) {
            // Indexes straight into the list, so an index outside 0 to getStoreCount() - 1 makes
            // List.get throw IndexOutOfBoundsException.
            return store_.get(index);
        }

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        public MMapStoreOrBuilder getStoreOrBuilder(
                int index) {
            // Returns the same element as getStore. An immutable message has only messages to
            // offer, never live builders.
            return store_.get(index);
        }

        /**
         * Sets the default list. Only the parsing constructor and the default instance call it;
         * messages made by a builder get store_ from buildPartial instead.
         */
        private void initFields() {
            store_ = Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true. This class stores
         * no other value.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // There are no required fields to check, either here or in MMapStore, so the first
            // call records 1 and returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect: it caches the size of this message and of each nested
            // store. writeMessage needs each child's size for the length prefix it writes before
            // that child.
            getSerializedSize();
            // Writes each element as its own field 1 record, in list order. An empty list writes
            // nothing at all, not even a tag.
            for (int i = 0; i < store_.size(); i++) {
                output.writeMessage(1, store_.get(i));
            }
            // Unknown fields go last, so re-encoding a parsed message keeps the fields this schema
            // does not define.
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached encoded size, where -1 means not yet computed. The fields are not changed after
         * construction, so one computation serves every later call.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: two stores that each encode to 4 bytes take 1 tag byte, 1 length byte and 4
            // bytes of content, 6 each, so 12 in all before unknown fields.
            size = 0;
            for (int i = 0; i < store_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, store_.get(i));
            }
            // Unknown fields are counted as well, to match exactly what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed Java serialization version. The stream holds whatever writeReplace substitutes,
         * not these fields directly.
         */
        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Hands Java serialization the replacement object chosen by GeneratedMessage instead
            // of this object's own fields.
            return super.writeReplace();
        }

        /**
         * The ByteString and byte[] forms treat the whole input as one message. Malformed input,
         * such as a truncated nested store, raises InvalidProtocolBufferException.
         */
        public static MMapStoreList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is passed down to nested parsing. This schema declares no extensions for it
         * to resolve.
         */
        public static MMapStoreList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MMapStoreList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MMapStoreList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so bytes after the message are consumed
         * as more fields rather than left for the caller.
         */
        public static MMapStoreList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MMapStoreList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow each other in one stream. Returns null if the stream is already at its end.
         */
        public static MMapStoreList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MMapStoreList parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream up to its current limit or its end, whichever
         * comes first.
         */
        public static MMapStoreList parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MMapStoreList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder. Apart from parsing, setting fields on a builder and calling
         * build() is the only way to get a non-default instance.
         */
        public static MMapStoreList.Builder newBuilder() {
            return MMapStoreList.Builder.create();
        }

        public MMapStoreList.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies a prototype by merging it into an empty builder. The store list is shared by
         * reference until the builder first changes it.
         */
        public static MMapStoreList.Builder newBuilder(
                MMapStoreList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public MMapStoreList.Builder toBuilder() {
            // Starts a builder from this message's current values. Later edits to the builder
            // leave this message as it is.
            return newBuilder(this);
        }

        @java.lang.Override
        protected MMapStoreList.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Creates a builder nested inside a parent builder, which onChanged notifies so the
            // parent can drop what it built before.
            MMapStoreList.Builder builder = new MMapStoreList.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of MMapStoreList. The list lives either in the plain store_ while
         * storeBuilder_ is null, or inside storeBuilder_ once getStoreFieldBuilder has created it,
         * after which store_ is null. Every accessor checks storeBuilder_ first to choose between
         * the two.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<MMapStoreList.Builder>
                implements MMapStoreListOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStoreList_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                // Returns the same accessor table as the message, bound to both classes, so
                // reflective setters reach this builder's methods.
                return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStoreList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MMapStoreList.class, MMapStoreList.Builder.class);
            }

            // Construct using MAppMapStore.MMapStoreList.newBuilder()
            private Builder() {
                // Creates the nested field builder at once only when the library flag
                // alwaysUseFieldBuilders is set. Otherwise it is created the first time a nested
                // builder is requested.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                // Records the parent so that later onChanged calls propagate upward.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getStoreFieldBuilder();
                }
            }

            private static MMapStoreList.Builder create() {
                return new MMapStoreList.Builder();
            }

            /**
             * Resets the list in whichever form currently holds it. In the plain form the
             * mutability bit is cleared, because the empty list is immutable and must be copied
             * before any add.
             */
            public MMapStoreList.Builder clear() {
                super.clear();
                if (storeBuilder_ == null) {
                    store_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    storeBuilder_.clear();
                }
                return this;
            }

            public MMapStoreList.Builder clone() {
                // Copies by building a message and merging it into a fresh builder. Store entries
                // are shared as immutable messages rather than copied deeply.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStoreList_descriptor;
            }

            public MMapStoreList getDefaultInstanceForType() {
                return MMapStoreList.getDefaultInstance();
            }

            /**
             * Does what buildPartial does, plus an isInitialized check that never fails for this
             * type.
             */
            public MMapStoreList build() {
                MMapStoreList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current list to the new message. In the plain form, a list owned by this
             * builder is wrapped unmodifiable and the bit cleared, so the next edit here copies
             * the list instead of changing the built message.
             */
            public MMapStoreList buildPartial() {
                MMapStoreList result = new MMapStoreList(this);
                int from_bitField0_ = bitField0_;
                if (storeBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        store_ = Collections.unmodifiableList(store_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    // From here on the message and the builder share one unmodifiable list.
                    result.store_ = store_;
                } else {
                    // In field-builder form the list is built from the wrapped elements, and each
                    // nested builder is built in turn.
                    result.store_ = storeBuilder_.build();
                }
                // Marks the builder as built, so that its next change notifies the parent again.
                onBuilt();
                return result;
            }

            /**
             * Same-type values take the direct path below; other message types go through the
             * reflective merge in the base class.
             */
            public MMapStoreList.Builder mergeFrom(Message other) {
                if (other instanceof MMapStoreList) {
                    return mergeFrom((MMapStoreList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's stores after this builder's own. Merging a list holding A into a
             * builder holding B gives B, then A.
             */
            public MMapStoreList.Builder mergeFrom(MMapStoreList other) {
                // Merging the default instance would change nothing, so the method returns at
                // once.
                if (other == MMapStoreList.getDefaultInstance()) {
                    return this;
                }
                if (storeBuilder_ == null) {
                    if (!other.store_.isEmpty()) {
                        // With an empty plain list, the builder adopts other's list by reference
                        // and clears the bit, so a later add copies it before appending.
                        if (store_.isEmpty()) {
                            store_ = other.store_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is first copied into an owned ArrayList if it is
                            // shared, then other's elements are appended.
                            ensureStoreIsMutable();
                            store_.addAll(other.store_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.store_.isEmpty()) {
                        // An empty field builder is disposed of and replaced by other's list, so
                        // the elements are not wrapped needlessly. It is recreated at once only
                        // under alwaysUseFieldBuilders.
                        if (storeBuilder_.isEmpty()) {
                            storeBuilder_.dispose();
                            storeBuilder_ = null;
                            store_ = other.store_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            storeBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getStoreFieldBuilder() : null;
                        } else {
                            // A field builder that already holds elements receives other's
                            // messages as further elements.
                            storeBuilder_.addAllMessages(other.store_);
                        }
                    }
                }
                // Unknown fields from other are merged after the known field, combining both sets.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // There are no required fields, so a builder can always be built.
                return true;
            }

            /**
             * Parses one message from the stream and merges it in. On a parse error, the partial
             * message attached to the exception is still merged in the finally block before the
             * exception propagates, so stores read before the error remain in the builder.
             */
            public MMapStoreList.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MMapStoreList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MMapStoreList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 set means store_ is an ArrayList owned by this builder and may be changed in
             * place. Cleared means it may be shared with a message or be the immutable empty list.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list, with the bit clear.
             */
            private List<MMapStore> store_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard: the first change after sharing copies the list once, and later
             * changes edit it in place. Example: after mergeFrom adopts a 3-element list, addStore
             * copies it into a new ArrayList of 3 and appends a fourth, leaving the adopted list
             * untouched.
             */
            private void ensureStoreIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    store_ = new ArrayList<MMapStore>(store_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Created on demand by getStoreFieldBuilder. While it is non-null it holds the list
             * and store_ is null.
             */
            private RepeatedFieldBuilder<MMapStore, MMapStore.Builder, MMapStoreOrBuilder> storeBuilder_;

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public List<MMapStore> getStoreList() {
                if (storeBuilder_ == null) {
                    // The plain form returns an unmodifiable view, so callers cannot change the
                    // list without going through onChanged.
                    return Collections.unmodifiableList(store_);
                } else {
                    return storeBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public int getStoreCount() {
                if (storeBuilder_ == null) {
                    // Counts elements in whichever form currently holds the list.
                    return store_.size();
                } else {
                    return storeBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStore getStore(int index) {
                if (storeBuilder_ == null) {
                    // Reads from the plain list, or, in field-builder form, returns the element's
                    // current message, building it if it is being edited.
                    return store_.get(index);
                } else {
                    return storeBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder setStore(
                    int index,
                    MMapStore value) {
                if (storeBuilder_ == null) {
                    // Null is rejected here before anything changes. In field-builder form the
                    // argument goes straight to RepeatedFieldBuilder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies the list first if it is shared, then replaces the element in place.
                    // index must be below getStoreCount().
                    ensureStoreIsMutable();
                    store_.set(index, value);
                    // Notifies any parent builder and clears the built state, so the next build
                    // reflects the change.
                    onChanged();
                } else {
                    storeBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder setStore(
                    int index, MMapStore.Builder builderForValue) {
                if (storeBuilder_ == null) {
                    ensureStoreIsMutable();
                    // The given builder is built at this point, so later edits to builderForValue
                    // do not reach this list.
                    store_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    storeBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder addStore(MMapStore value) {
                // Appends at the end, after the same null check and copy-on-write step as
                // setStore.
                if (storeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStoreIsMutable();
                    store_.add(value);
                    onChanged();
                } else {
                    storeBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder addStore(
                    int index, MMapStore value) {
                if (storeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStoreIsMutable();
                    // Inserts at index and shifts later elements right. index may equal
                    // getStoreCount(), which appends.
                    store_.add(index, value);
                    onChanged();
                } else {
                    storeBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder addStore(
                    MMapStore.Builder builderForValue) {
                if (storeBuilder_ == null) {
                    ensureStoreIsMutable();
                    // Builds the given store builder now and appends the result.
                    store_.add(builderForValue.build());
                    onChanged();
                } else {
                    storeBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder addStore(
                    int index, MMapStore.Builder builderForValue) {
                if (storeBuilder_ == null) {
                    ensureStoreIsMutable();
                    // Builds the given store builder and inserts the result at index, shifting
                    // later elements.
                    store_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    storeBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder addAllStore(
                    Iterable<? extends MMapStore> values) {
                if (storeBuilder_ == null) {
                    // Ensures an owned list, then appends every value in iteration order. An empty
                    // iterable leaves the contents unchanged but still calls onChanged.
                    ensureStoreIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, store_);
                    onChanged();
                } else {
                    storeBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder clearStore() {
                if (storeBuilder_ == null) {
                    // The plain form drops the list and falls back to the immutable empty list
                    // with the bit clear. The field-builder form clears its elements instead.
                    store_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    storeBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreList.Builder removeStore(int index) {
                if (storeBuilder_ == null) {
                    // Removes the element at index and shifts later ones left. The list is copied
                    // first if it is shared.
                    ensureStoreIsMutable();
                    store_.remove(index);
                    onChanged();
                } else {
                    storeBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStore.Builder getStoreBuilder(
                    int index) {
                // Switches permanently to field-builder form and returns a live nested builder.
                // Edits made to it appear in the next build of this list.
                return getStoreFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStoreOrBuilder getStoreOrBuilder(
                    int index) {
                if (storeBuilder_ == null) {
                    // Returns a stored message in the plain form, or in field-builder form
                    // possibly a live nested builder.
                    return store_.get(index);
                } else {
                    return storeBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public List<? extends MMapStoreOrBuilder>
            getStoreOrBuilderList() {
                if (storeBuilder_ != null) {
                    // In field-builder form the list may mix built messages and live builders,
                    // depending on which elements are being edited.
                    return storeBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(store_);
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStore.Builder addStoreBuilder() {
                // Appends an empty store and returns its builder for filling in. This forces
                // field-builder form.
                return getStoreFieldBuilder().addBuilder(
                        MMapStore.getDefaultInstance());
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public MMapStore.Builder addStoreBuilder(
                    int index) {
                // Inserts an empty store at index and returns its builder, shifting later elements
                // right.
                return getStoreFieldBuilder().addBuilder(
                        index, MMapStore.getDefaultInstance());
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
             */
            public List<MMapStore.Builder>
            getStoreBuilderList() {
                // Live list of nested builders, one per element. Asking for it forces
                // field-builder form.
                return getStoreFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<MMapStore, MMapStore.Builder, MMapStoreOrBuilder> getStoreFieldBuilder() {
                if (storeBuilder_ == null) {
                    // On the first call, moves the list into a RepeatedFieldBuilder. The
                    // mutability bit tells it whether it may take over store_ or must copy it, and
                    // isClean() tells it whether this builder is currently in the built state.
                    storeBuilder_ = new RepeatedFieldBuilder<MMapStore, MMapStore.Builder, MMapStoreOrBuilder>(
                            store_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // Cleared so that no path reads the old plain list again. From here on the
                    // checks on storeBuilder_ route every access to the field builder.
                    store_ = null;
                }
                return storeBuilder_;
            }
        }

        static {
            // Built without parsing and given the empty list by initFields. getDefaultInstance
            // returns it, and mergeFrom compares against it by identity.
            defaultInstance = new MMapStoreList(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Protobuf type {@code com.daltetia.common.proto.MStoreCateList}
     */
    public static final class MStoreCateList extends
            GeneratedMessage
            implements MStoreCateListOrBuilder {
        // Use MStoreCateList.newBuilder() to construct.
        private MStoreCateList(GeneratedMessage.Builder<?> builder) {
            // Takes over builder state through the base class. The cate_ list is assigned
            // afterwards by buildPartial.
            super(builder);
            // Carries the builder's unknown tags into the message, so they are written out again
            // later.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to make the default instance. cate_ stays null until the static block calls
         * initFields.
         */
        private MStoreCateList(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty category list, created at the end of the class and compared against by
         * identity in Builder.mergeFrom.
         */
        private static final MStoreCateList defaultInstance;

        public static MStoreCateList getDefaultInstance() {
            return defaultInstance;
        }

        public MStoreCateList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognized tags from parsing or from a builder. They are written after the known field
         * and counted in the size.
         */
        private final UnknownFieldSet unknownFields;

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER. Each tag 10 adds one MStoreCate, and every other tag
         * is kept as an unknown field. mutable_bitField0_ records whether cate_ was replaced by a
         * fresh ArrayList, which the finally block then freezes.
         */
        private MStoreCateList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts with the empty list. Input without any tag 10, including empty input, leaves
            // the message with zero categories.
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are preserved. A false return from parseUnknownField, on an
                        // end-group tag, ends parsing early.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2: field 1, length-prefixed. Two categories on the
                        // wire become a list of two in the order they were read.
                        case 10: {
                            // Creates the ArrayList only for the first category, so a message with
                            // none keeps the shared empty list.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                cate_ = new ArrayList<MStoreCate>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // The nested bytes are parsed by MStoreCate.PARSER within their own
                            // length limit.
                            cate_.add(input.readMessage(MStoreCate.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partial message to the caller along with the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Turns other I/O errors into InvalidProtocolBufferException that carries the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if parsing created it, on the success and failure paths
                // alike.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    cate_ = Collections.unmodifiableList(cate_);
                }
                // Unknown fields are built even when parsing failed, so the partial message is
                // complete in that respect.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reading this static field of the outer class makes sure the descriptor has been built.
         */
        public static final Descriptors.Descriptor
                getDescriptor() {
            return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCateList_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            // Binds reflective accessors for getCateList and related methods on the message and
            // its builder, the first time it is used.
            return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCateList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MStoreCateList.class, MStoreCateList.Builder.class);
        }

        /**
         * Used by every static parseFrom here. For this type the initialization check added by
         * AbstractParser always passes.
         */
        public static Parser<MStoreCateList> PARSER =
                new AbstractParser<MStoreCateList>() {
                    public MStoreCateList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MStoreCateList(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MStoreCateList> getParserForType() {
            return PARSER;
        }

        /**
         * Field number 1, which gives tag 10 once wire type 2 is added.
         */
        public static final int CATE_FIELD_NUMBER = 1;
        /**
         * Holds the empty list, the frozen parsed list, or the list that buildPartial hands over.
         * It is non-null once construction has finished.
         */
        private List<MStoreCate> cate_;

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        public List<MStoreCate> getCateList() {
            // Returns the internal list without copying it.
            return cate_;
        }

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        public List<? extends MStoreCateOrBuilder>
        getCateOrBuilderList() {
            // The same list, viewed through the read-only interface that MStoreCate implements.
            return cate_;
        }

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        public int getCateCount() {
            // Returns 0 when no category is present, since the empty list stands in for a missing
            // field.
            return cate_.size();
        }

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        public MStoreCate getCate(int index) {
            // Relies on List.get, so an index outside the list throws IndexOutOfBoundsException.
            return cate_.get(index);
        }

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        public MStoreCateOrBuilder getCateOrBuilder(
                int index) {
            return cate_.get(index);
        }

        /**
         * Default for a message with no categories. The parsing constructor and the default
         * instance call it.
         */
        private void initFields() {
            cate_ = Collections.emptyList();
        }

        /**
         * Memo for isInitialized: -1 until it is first computed, then 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // No required fields exist in this type or in MStoreCate, so the result is true.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Caches sizes first, including those of nested categories, which writeMessage needs
            // for their length prefixes.
            getSerializedSize();
            // One field 1 record per category, in list order. Zero categories produce no bytes
            // from this loop.
            for (int i = 0; i < cate_.size(); i++) {
                output.writeMessage(1, cate_.get(i));
            }
            // Re-emits the tags this schema does not know, after the known field.
            getUnknownFields().writeTo(output);
        }

        /**
         * Encoded size cache, -1 until computed. It stays valid because the message content does
         * not change after construction.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: one category encoding to 10 bytes takes 1 tag byte, 1 length byte and 10
            // content bytes, so the total is 12 before unknown fields.
            size = 0;
            for (int i = 0; i < cate_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, cate_.get(i));
            }
            // Adds the unknown fields' size, since writeTo writes them too.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Java serialization stores the replacement object from GeneratedMessage rather than
            // this object's fields.
            return super.writeReplace();
        }

        public static MStoreCateList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a whole ByteString as one category list, throwing
            // InvalidProtocolBufferException on malformed bytes.
            return PARSER.parseFrom(data);
        }

        public static MStoreCateList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MStoreCateList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MStoreCateList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MStoreCateList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Consumes the stream to its end as one message.
            return PARSER.parseFrom(input);
        }

        public static MStoreCateList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MStoreCateList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length and then that many bytes, returning null when the stream is
            // already at its end, so category lists can be read one after another from one stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static MStoreCateList parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MStoreCateList parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            // Reads up to the CodedInputStream's current limit or its end.
            return PARSER.parseFrom(input);
        }

        public static MStoreCateList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MStoreCateList.Builder newBuilder() {
            return MStoreCateList.Builder.create();
        }

        public MStoreCateList.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MStoreCateList.Builder newBuilder(
                MStoreCateList prototype) {
            // Seeds a builder with the prototype's categories, sharing the list until the builder
            // changes it.
            return newBuilder().mergeFrom(prototype);
        }

        public MStoreCateList.Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected MStoreCateList.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder attached to a parent, which gets notified through onChanged.
            MStoreCateList.Builder builder = new MStoreCateList.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of MStoreCateList, with the same two forms for its list. Plain cate_
         * is used while cateBuilder_ is null; after getCateFieldBuilder runs, cateBuilder_ holds
         * the list and cate_ is null.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<MStoreCateList.Builder>
                implements MStoreCateListOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCateList_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCateList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MStoreCateList.class, MStoreCateList.Builder.class);
            }

            // Construct using MAppMapStore.MStoreCateList.newBuilder()
            private Builder() {
                // Eager creation of the field builder happens only under alwaysUseFieldBuilders.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                // Registers the parent before any field is touched.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    // Creates the field builder when the library flag asks for it, which switches
                    // the list into field-builder form.
                    getCateFieldBuilder();
                }
            }

            private static MStoreCateList.Builder create() {
                return new MStoreCateList.Builder();
            }

            public MStoreCateList.Builder clear() {
                // Clears unknown fields through the base class, then resets the category list in
                // its current form.
                super.clear();
                if (cateBuilder_ == null) {
                    cate_ = Collections.emptyList();
                    // The bit is cleared because the empty list is immutable and must be copied
                    // before any add.
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    cateBuilder_.clear();
                }
                return this;
            }

            public MStoreCateList.Builder clone() {
                // The clone shares immutable category messages with this builder rather than
                // copying them deeply.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCateList_descriptor;
            }

            public MStoreCateList getDefaultInstanceForType() {
                return MStoreCateList.getDefaultInstance();
            }

            public MStoreCateList build() {
                // The initialization check cannot fail here, so build returns the same message
                // buildPartial would.
                MStoreCateList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MStoreCateList buildPartial() {
                // Creates the message, then hands it the category list below.
                MStoreCateList result = new MStoreCateList(this);
                int from_bitField0_ = bitField0_;
                if (cateBuilder_ == null) {
                    // A list owned by this builder is frozen and the bit cleared, so the next edit
                    // copies it instead of altering the built message.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        cate_ = Collections.unmodifiableList(cate_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    // The built message and this builder now share one unmodifiable list.
                    result.cate_ = cate_;
                } else {
                    // Field-builder form: builds each nested element and returns the resulting
                    // list.
                    result.cate_ = cateBuilder_.build();
                }
                // Resets the change-tracking state, so that the next edit notifies the parent
                // again.
                onBuilt();
                return result;
            }

            public MStoreCateList.Builder mergeFrom(Message other) {
                // Takes the typed fast path when possible, otherwise the base class's reflective
                // merge.
                if (other instanceof MStoreCateList) {
                    return mergeFrom((MStoreCateList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's categories to this builder's. Merging a list holding X and Y into
             * one holding Z gives Z, X, Y.
             */
            public MStoreCateList.Builder mergeFrom(MStoreCateList other) {
                // The default instance carries nothing, so merging it is skipped.
                if (other == MStoreCateList.getDefaultInstance()) {
                    return this;
                }
                if (cateBuilder_ == null) {
                    if (!other.cate_.isEmpty()) {
                        // With nothing of its own, the builder adopts other's unmodifiable list
                        // and clears the bit, so the first add copies it.
                        if (cate_.isEmpty()) {
                            cate_ = other.cate_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Makes the list owned, then appends all of other's categories.
                            ensureCateIsMutable();
                            cate_.addAll(other.cate_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.cate_.isEmpty()) {
                        // An empty field builder is thrown away in favour of other's plain list.
                        // It is recreated only when alwaysUseFieldBuilders is set.
                        if (cateBuilder_.isEmpty()) {
                            cateBuilder_.dispose();
                            cateBuilder_ = null;
                            cate_ = other.cate_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            cateBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getCateFieldBuilder() : null;
                        } else {
                            // Otherwise other's categories are added as further elements of the
                            // field builder.
                            cateBuilder_.addAllMessages(other.cate_);
                        }
                    }
                }
                // Unknown fields of both are combined.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // There are no required fields, so this returns true.
                return true;
            }

            /**
             * Parses a category list from the stream and merges it in. Even when parsing fails,
             * the categories read so far are merged in the finally block before the error is
             * rethrown.
             */
            public MStoreCateList.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MStoreCateList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message attached by the parsing constructor.
                    parsedMessage = (MStoreCateList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 marks cate_ as an ArrayList owned by this builder. When the bit is clear the
             * list may be shared or be the immutable empty list.
             */
            private int bitField0_;

            /**
             * Starts as the immutable empty list, with no ownership bit set.
             */
            private List<MStoreCate> cate_ =
                    Collections.emptyList();

            /**
             * Copies the list once before the first edit that follows sharing. Example: after
             * adopting a 2-element list from mergeFrom, addCate makes a 2-element ArrayList copy
             * and then appends the third element.
             */
            private void ensureCateIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    cate_ = new ArrayList<MStoreCate>(cate_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Holds the list once created, and from that moment cate_ is null.
             */
            private RepeatedFieldBuilder<MStoreCate, MStoreCate.Builder, MStoreCateOrBuilder> cateBuilder_;

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public List<MStoreCate> getCateList() {
                if (cateBuilder_ == null) {
                    // An unmodifiable view keeps outside code from changing the list without
                    // onChanged being called.
                    return Collections.unmodifiableList(cate_);
                } else {
                    return cateBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public int getCateCount() {
                if (cateBuilder_ == null) {
                    // Counts elements in whichever form currently holds the list.
                    return cate_.size();
                } else {
                    return cateBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCate getCate(int index) {
                if (cateBuilder_ == null) {
                    return cate_.get(index);
                } else {
                    return cateBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder setCate(
                    int index,
                    MStoreCate value) {
                if (cateBuilder_ == null) {
                    // A null category is rejected before the list is touched. In field-builder
                    // form the value goes straight to the field builder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies a shared list first, then replaces the element at index, which must
                    // be within range.
                    ensureCateIsMutable();
                    cate_.set(index, value);
                    onChanged();
                } else {
                    cateBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder setCate(
                    int index, MStoreCate.Builder builderForValue) {
                if (cateBuilder_ == null) {
                    ensureCateIsMutable();
                    // builderForValue is built at once, so its later edits are not reflected here.
                    cate_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    cateBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder addCate(MStoreCate value) {
                if (cateBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies if needed, then appends at the end.
                    ensureCateIsMutable();
                    cate_.add(value);
                    onChanged();
                } else {
                    cateBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder addCate(
                    int index, MStoreCate value) {
                if (cateBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCateIsMutable();
                    // Inserts at index, moving later categories one place to the right. index may
                    // equal the count, which appends.
                    cate_.add(index, value);
                    onChanged();
                } else {
                    cateBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder addCate(
                    MStoreCate.Builder builderForValue) {
                if (cateBuilder_ == null) {
                    ensureCateIsMutable();
                    // Builds the category builder now and appends the result.
                    cate_.add(builderForValue.build());
                    onChanged();
                } else {
                    cateBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder addCate(
                    int index, MStoreCate.Builder builderForValue) {
                if (cateBuilder_ == null) {
                    ensureCateIsMutable();
                    // Builds the category builder now and inserts the result at index.
                    cate_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    cateBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder addAllCate(
                    Iterable<? extends MStoreCate> values) {
                if (cateBuilder_ == null) {
                    // Appends all values in iteration order to an owned list.
                    ensureCateIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, cate_);
                    onChanged();
                } else {
                    cateBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder clearCate() {
                if (cateBuilder_ == null) {
                    // Drops the list and falls back to the shared empty one, with the bit clear.
                    cate_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    cateBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateList.Builder removeCate(int index) {
                if (cateBuilder_ == null) {
                    ensureCateIsMutable();
                    // Removes the category at index from an owned list, shifting later ones left.
                    cate_.remove(index);
                    onChanged();
                } else {
                    cateBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCate.Builder getCateBuilder(
                    int index) {
                // Forces field-builder form and returns a live builder for the category at index.
                return getCateFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCateOrBuilder getCateOrBuilder(
                    int index) {
                if (cateBuilder_ == null) {
                    // Returns a message in the plain form, or possibly a live builder in
                    // field-builder form.
                    return cate_.get(index);
                } else {
                    return cateBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public List<? extends MStoreCateOrBuilder>
            getCateOrBuilderList() {
                if (cateBuilder_ != null) {
                    // The field builder's view may hold live builders for categories that are
                    // being edited.
                    return cateBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(cate_);
                }
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCate.Builder addCateBuilder() {
                // Adds an empty category at the end and returns its builder for filling in.
                return getCateFieldBuilder().addBuilder(
                        MStoreCate.getDefaultInstance());
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public MStoreCate.Builder addCateBuilder(
                    int index) {
                // Adds an empty category at index and returns its builder.
                return getCateFieldBuilder().addBuilder(
                        index, MStoreCate.getDefaultInstance());
            }

            /**
             * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
             */
            public List<MStoreCate.Builder>
            getCateBuilderList() {
                // Live builders for every category. Requesting them switches to field-builder
                // form.
                return getCateFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<MStoreCate, MStoreCate.Builder, MStoreCateOrBuilder> getCateFieldBuilder() {
                if (cateBuilder_ == null) {
                    // Moves the plain list into a RepeatedFieldBuilder on the first call. The bit
                    // says whether the list may be taken over as it is or must be copied, and
                    // isClean() passes the builder's built state.
                    cateBuilder_ = new RepeatedFieldBuilder<MStoreCate, MStoreCate.Builder, MStoreCateOrBuilder>(
                            cate_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // Nulled so that only the field builder holds the list from now on.
                    cate_ = null;
                }
                return cateBuilder_;
            }
        }

        static {
            // Empty default, given the empty list by initFields. It is shared and compared against
            // by identity.
            defaultInstance = new MStoreCateList(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Protobuf type {@code com.daltetia.common.proto.MMapStore}
     */
    public static final class MMapStore extends
            GeneratedMessage
            implements MMapStoreOrBuilder {
        // Use MMapStore.newBuilder() to construct.
        private MMapStore(GeneratedMessage.Builder<?> builder) {
            // Takes over builder state. Field values and presence bits are assigned afterwards by
            // buildPartial.
            super(builder);
            // Keeps the builder's unknown tags, so they are written again.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Constructor for the default instance. initFields later supplies the empty-string and
         * zero defaults.
         */
        private MMapStore(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Default store with no fields present. Its getters return empty strings and 0.
         */
        private static final MMapStore defaultInstance;

        public static MMapStore getDefaultInstance() {
            return defaultInstance;
        }

        public MMapStore getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognized tags, written after the seven known fields.
         */
        private final UnknownFieldSet unknownFields;

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER. It stores each known field and sets its presence bit;
         * if a field appears twice, the later value replaces the earlier one. String fields are
         * kept as raw ByteString and decoded only when a getter asks for them.
         */
        private MMapStore(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Fields that never appear in the input keep these defaults, and their presence bits
            // stay clear.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Reads the next tag, where 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags outside fields 1 to 7, or with an unexpected wire type, are kept as
                        // unknown fields rather than rejected.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2: id as length-prefixed bytes, with bit 0x1.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2: name, with bit 0x2.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            name_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2: address, with bit 0x4.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            address_ = input.readBytes();
                            break;
                        }
                        // Tag 32 is (4 << 3) | 0: stars as a varint, with bit 0x8. A negative
                        // value arrives as a sign-extended 10-byte varint and reads back as the
                        // same int.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            stars_ = input.readInt32();
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2: lat, stored as raw bytes like the other strings.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            lat_ = input.readBytes();
                            break;
                        }
                        // Tag 50 is (6 << 3) | 2: lng, with bit 0x20.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            lng_ = input.readBytes();
                            break;
                        }
                        // Tag 58 is (7 << 3) | 2: param, with bit 0x40.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            param_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Returns the fields read so far to the caller along with the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Converts other I/O errors into InvalidProtocolBufferException carrying the
                // partial store.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even after an error, so the partial message has its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStore_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            // Binds the seven reflective accessors on first use, using the stems listed in the
            // outer class.
            return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStore_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MMapStore.class, MMapStore.Builder.class);
        }

        /**
         * Entry point for all static parseFrom overloads of a single store.
         */
        public static Parser<MMapStore> PARSER =
                new AbstractParser<MMapStore>() {
                    public MMapStore parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MMapStore(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MMapStore> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits, one per field in number order: 0x1 id, 0x2 name, 0x4 address, 0x8 stars,
         * 0x10 lat, 0x20 lng, 0x40 param. writeTo writes, and getSerializedSize counts, only the
         * fields whose bits are set.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. getId and getIdBytes each store back the form
         * they produced, so the same conversion is not repeated.
         */
        private Object id_;

        /**
         * <code>optional string id = 1;</code>
         */
        public boolean hasId() {
            // True only if id was read or set, even when its value is empty. An absent id still
            // makes getId return the empty string.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string id = 1;</code>
         */
        public String getId() {
            // A String already present is returned as it is.
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes the bytes as UTF-8 on each call while the field holds bytes. The String
                // is stored back only when the bytes are valid UTF-8, so for invalid input
                // getIdBytes still returns the original bytes unchanged.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    id_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string id = 1;</code>
         */
        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                // Encodes the String to UTF-8 and stores the ByteString, so writeTo and
                // getSerializedSize reuse one encoding.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString storage as id, with presence bit 0x2.
         */
        private Object name_;

        /**
         * <code>optional string name = 2;</code>
         */
        public boolean hasName() {
            // True if name came from the input or from a builder setter, whatever its value.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string name = 2;</code>
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes name on demand and keeps the String only for valid UTF-8 bytes.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string name = 2;</code>
         */
        public ByteString
        getNameBytes() {
            // Keeps the encoded form after the first call, so the string is not encoded again for
            // size and write.
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ADDRESS_FIELD_NUMBER = 3;
        /**
         * Address text, stored like the other string fields, with presence bit 0x4.
         */
        private Object address_;

        /**
         * <code>optional string address = 3;</code>
         */
        public boolean hasAddress() {
            // Shows whether address was present, independently of its value.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string address = 3;</code>
         */
        public String getAddress() {
            Object ref = address_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Caches the decoded address only if the bytes are valid UTF-8.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    address_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string address = 3;</code>
         */
        public ByteString
        getAddressBytes() {
            // Converts a String address to bytes once and keeps the result.
            Object ref = address_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                address_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int STARS_FIELD_NUMBER = 4;
        /**
         * Plain int with no caching. It reads 0 when absent, so hasStars is what tells an explicit
         * 0 apart from a missing value.
         */
        private int stars_;

        /**
         * <code>optional int32 stars = 4;</code>
         */
        public boolean hasStars() {
            // Set from the parsed varint or from a builder. A stars value of 0 that was written
            // still counts as present.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int32 stars = 4;</code>
         */
        public int getStars() {
            // Returns the stored int, which is 0 when stars was absent.
            return stars_;
        }

        public static final int LAT_FIELD_NUMBER = 5;
        /**
         * Latitude text kept as a string, stored as String or ByteString.
         */
        private Object lat_;

        /**
         * <code>optional string lat = 5;</code>
         */
        public boolean hasLat() {
            // Presence of lat, bit 0x10.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string lat = 5;</code>
         */
        public String getLat() {
            Object ref = lat_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes lat, caching the String only for valid UTF-8.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lat_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string lat = 5;</code>
         */
        public ByteString
        getLatBytes() {
            // Stores the encoded lat after the first conversion.
            Object ref = lat_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lat_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int LNG_FIELD_NUMBER = 6;
        /**
         * Longitude text, stored like lat but with bit 0x20.
         */
        private Object lng_;

        /**
         * <code>optional string lng = 6;</code>
         */
        public boolean hasLng() {
            // Presence of lng.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string lng = 6;</code>
         */
        public String getLng() {
            Object ref = lng_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes lng, caching it when the bytes are valid UTF-8.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lng_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string lng = 6;</code>
         */
        public ByteString
        getLngBytes() {
            // Encodes lng once and keeps the bytes.
            Object ref = lng_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lng_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PARAM_FIELD_NUMBER = 7;
        /**
         * Free-form param text, with presence bit 0x40.
         */
        private Object param_;

        /**
         * <code>optional string param = 7;</code>
         */
        public boolean hasParam() {
            // Presence of param, the last bit in use.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional string param = 7;</code>
         */
        public String getParam() {
            Object ref = param_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes param, with the same validity-gated caching as the other strings.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    param_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string param = 7;</code>
         */
        public ByteString
        getParamBytes() {
            // Keeps param's encoded bytes for later size and write calls.
            Object ref = param_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                param_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for a store with no fields present: empty strings and 0, with no presence bits
         * set. The parsing constructor calls it first, so fields missing from the input keep these
         * values.
         */
        private void initFields() {
            id_ = "";
            name_ = "";
            address_ = "";
            stars_ = 0;
            lat_ = "";
            lng_ = "";
            param_ = "";
        }

        /**
         * Memo for isInitialized: -1 until computed, then 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // No field is required, so any store counts as initialized.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing, as the message types do before writing nested
            // children.
            getSerializedSize();
            // Fields go out in number order, each only if its bit is set. A store with no bits set
            // writes only its unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Uses the bytes form because the wire needs bytes, and that call also caches the
                // encoding.
                output.writeBytes(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getAddressBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // stars is written as an int32 varint whenever its bit is set, even when its value
                // is 0.
                output.writeInt32(4, stars_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getLatBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getLngBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getParamBytes());
            }
            // Unknown fields follow the seven known ones.
            getUnknownFields().writeTo(output);
        }

        /**
         * Encoded size cache, -1 until computed, valid for the life of the message.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: with only id "ab" and stars 5 present, field 1 takes 1 tag byte, 1 length
            // byte and 2 bytes, 4 in all, and field 4 takes 1 tag byte and 1 value byte, 2 in all,
            // for a total of 6 before unknown fields.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getAddressBytes());
            }
            // A negative stars costs 11 bytes: 1 tag byte plus a 10-byte varint.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, stars_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getLatBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getLngBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getParamBytes());
            }
            // Counts unknown fields, to match writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Java serialization uses GeneratedMessage's replacement object.
            return super.writeReplace();
        }

        public static MMapStore parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one store from a ByteString, rejecting malformed input with
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static MMapStore parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MMapStore parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MMapStore parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MMapStore parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MMapStore parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MMapStore parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a length-prefixed store, or returns null at the end of the stream, so stores
            // can follow one another on a stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static MMapStore parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MMapStore parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MMapStore parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MMapStore.Builder newBuilder() {
            return MMapStore.Builder.create();
        }

        public MMapStore.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MMapStore.Builder newBuilder(
                MMapStore prototype) {
            // Copies the prototype's present fields into a fresh builder.
            return newBuilder().mergeFrom(prototype);
        }

        public MMapStore.Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected MMapStore.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // A builder nested under a parent, which is told of changes.
            MMapStore.Builder builder = new MMapStore.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of MMapStore. Each field has a value and a presence bit; setters set
         * the bit, clear methods reset it, and buildPartial copies both into a new message.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<MMapStore.Builder>
                implements MMapStoreOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStore_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                // Shares the message's accessor table, bound to this builder's setters and
                // getters.
                return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStore_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MMapStore.class, MMapStore.Builder.class);
            }

            // Construct using MAppMapStore.MMapStore.newBuilder()
            private Builder() {
                // Calls the shared hook, which has nothing to set up for this type.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                // Records the parent before any field is set.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // MMapStore has no message-typed fields, so there are no nested field builders to
                // create in this branch.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static MMapStore.Builder create() {
                return new MMapStore.Builder();
            }

            /**
             * Returns every field to its default and clears every presence bit, so a build() right
             * afterwards gives a message with nothing present.
             */
            public MMapStore.Builder clear() {
                super.clear();
                id_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                address_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                stars_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                lat_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                lng_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                param_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public MMapStore.Builder clone() {
                // Builds the current state and merges it into a new builder, which carries over
                // only the fields that are present.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MMapStore_descriptor;
            }

            public MMapStore getDefaultInstanceForType() {
                return MMapStore.getDefaultInstance();
            }

            public MMapStore build() {
                // Builds, then checks initialization, which cannot fail for this type.
                MMapStore result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field's current value, present or not, but sets presence bits in the
             * result only for fields present here. Values are shared, which works because String
             * and ByteString cannot be changed.
             */
            public MMapStore buildPartial() {
                MMapStore result = new MMapStore(this);
                int from_bitField0_ = bitField0_;
                // Collects presence bits for the result one field at a time.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not its bit is set. Without the bit, writeTo
                // skips the field anyway.
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.address_ = address_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.stars_ = stars_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.lat_ = lat_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.lng_ = lng_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.param_ = param_;
                // Example: after only setName("x"), to_bitField0_ is 0x2, so the built store
                // writes field 2 alone.
                result.bitField0_ = to_bitField0_;
                // Marks this builder as built, so its next change notifies any parent.
                onBuilt();
                return result;
            }

            public MMapStore.Builder mergeFrom(Message other) {
                // Uses the typed merge for stores, and the base class's reflective merge for any
                // other message type.
                if (other instanceof MMapStore) {
                    return mergeFrom((MMapStore) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields present in other, overwriting this builder's values. Absent
             * fields leave this builder unchanged. Example: merging a store with name "b" into one
             * holding id "a" and name "x" gives id "a" and name "b".
             */
            public MMapStore.Builder mergeFrom(MMapStore other) {
                // Merging the default store changes nothing.
                if (other == MMapStore.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    // Takes other's stored object, String or ByteString, as it is, without
                    // converting it.
                    id_ = other.id_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000002;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasAddress()) {
                    bitField0_ |= 0x00000004;
                    address_ = other.address_;
                    onChanged();
                }
                if (other.hasStars()) {
                    // stars goes through setStars, which sets bit 0x8 and calls onChanged like the
                    // inline branches do.
                    setStars(other.getStars());
                }
                if (other.hasLat()) {
                    bitField0_ |= 0x00000010;
                    lat_ = other.lat_;
                    onChanged();
                }
                if (other.hasLng()) {
                    bitField0_ |= 0x00000020;
                    lng_ = other.lng_;
                    onChanged();
                }
                if (other.hasParam()) {
                    bitField0_ |= 0x00000040;
                    param_ = other.param_;
                    onChanged();
                }
                // Adds other's unknown fields to this builder's.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // There are no required fields, so the builder is always ready.
                return true;
            }

            /**
             * Parses a store from the stream and merges its present fields. On a parse error,
             * fields read before the failure are still merged in the finally block before the
             * error propagates.
             */
            public MMapStore.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MMapStore parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MMapStore) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits, in the same layout as the message's: 0x1 id through 0x40
             * param.
             */
            private int bitField0_;

            /**
             * Starts as the empty string, with its bit clear.
             */
            private Object id_ = "";

            /**
             * <code>optional string id = 1;</code>
             */
            public boolean hasId() {
                // Reports whether id has been set, merged or parsed into this builder.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string id = 1;</code>
             */
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    // Decodes bytes to a String and stores it back, with no UTF-8 validity check
                    // at this point.
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string id = 1;</code>
             */
            public ByteString
            getIdBytes() {
                // Encodes a String id to bytes once and keeps the result.
                Object ref = id_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string id = 1;</code>
             */
            public MMapStore.Builder setId(
                    String value) {
                // null is treated as the empty string and the field is still marked present. After
                // setId(null), hasId() is true and getId() returns "".
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000001;
                id_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string id = 1;</code>
             */
            public MMapStore.Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default value, the empty string from the default instance, after
                // clearing the bit.
                id_ = getDefaultInstance().getId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string id = 1;</code>
             */
            public MMapStore.Builder setIdBytes(
                    ByteString value) {
                // Unlike setId, a null ByteString is rejected with NullPointerException. Bytes
                // that are accepted are stored without any UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds name as String or ByteString, starting empty and absent.
             */
            private Object name_ = "";

            /**
             * <code>optional string name = 2;</code>
             */
            public boolean hasName() {
                // Reports whether name has been set here.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public String getName() {
                // Decodes stored bytes and caches the String.
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public ByteString
            getNameBytes() {
                // Caches the encoded name for reuse.
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public MMapStore.Builder setName(
                    String value) {
                // A null name becomes the empty string, but still counts as present.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000002;
                name_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public MMapStore.Builder clearName() {
                // Clears bit 0x2 and resets name to the default.
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * <code>optional string name = 2;</code>
             */
            public MMapStore.Builder setNameBytes(
                    ByteString value) {
                // Rejects a null ByteString, then stores the bytes unchecked.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Address field, empty and absent until set.
             */
            private Object address_ = "";

            /**
             * <code>optional string address = 3;</code>
             */
            public boolean hasAddress() {
                // Reports whether address has been set here.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string address = 3;</code>
             */
            public String getAddress() {
                // Decodes and caches the address string.
                Object ref = address_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    address_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string address = 3;</code>
             */
            public ByteString
            getAddressBytes() {
                // Caches the encoded address for reuse.
                Object ref = address_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    address_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string address = 3;</code>
             */
            public MMapStore.Builder setAddress(
                    String value) {
                // Null becomes the empty string, and bit 0x4 is still set.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000004;
                address_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string address = 3;</code>
             */
            public MMapStore.Builder clearAddress() {
                // Clears bit 0x4 and restores the empty default.
                bitField0_ = (bitField0_ & ~0x00000004);
                address_ = getDefaultInstance().getAddress();
                onChanged();
                return this;
            }

            /**
             * <code>optional string address = 3;</code>
             */
            public MMapStore.Builder setAddressBytes(
                    ByteString value) {
                // A null ByteString throws before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                address_ = value;
                onChanged();
                return this;
            }

            /**
             * stars value, 0 until set.
             */
            private int stars_;

            /**
             * <code>optional int32 stars = 4;</code>
             */
            public boolean hasStars() {
                // Presence of stars, bit 0x8.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int32 stars = 4;</code>
             */
            public int getStars() {
                // Returns 0 when stars was never set, so hasStars is needed to tell the cases
                // apart.
                return stars_;
            }

            /**
             * <code>optional int32 stars = 4;</code>
             */
            public MMapStore.Builder setStars(int value) {
                // Any int is accepted, including 0 and negative values. The bit is set, so even 0
                // is written.
                bitField0_ |= 0x00000008;
                stars_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 stars = 4;</code>
             */
            public MMapStore.Builder clearStars() {
                // Clears the bit and puts back 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                stars_ = 0;
                onChanged();
                return this;
            }

            /**
             * lat field, empty and absent until set.
             */
            private Object lat_ = "";

            /**
             * <code>optional string lat = 5;</code>
             */
            public boolean hasLat() {
                // Reports whether lat has been set here.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string lat = 5;</code>
             */
            public String getLat() {
                // Decodes and caches lat.
                Object ref = lat_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    lat_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string lat = 5;</code>
             */
            public ByteString
            getLatBytes() {
                // Caches lat's encoded bytes.
                Object ref = lat_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    lat_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string lat = 5;</code>
             */
            public MMapStore.Builder setLat(
                    String value) {
                // A null lat is stored as "" with bit 0x10 set.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000010;
                lat_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string lat = 5;</code>
             */
            public MMapStore.Builder clearLat() {
                // Clears bit 0x10 and resets lat to the empty default.
                bitField0_ = (bitField0_ & ~0x00000010);
                lat_ = getDefaultInstance().getLat();
                onChanged();
                return this;
            }

            /**
             * <code>optional string lat = 5;</code>
             */
            public MMapStore.Builder setLatBytes(
                    ByteString value) {
                // Rejects a null ByteString for lat.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                lat_ = value;
                onChanged();
                return this;
            }

            /**
             * lng field, empty and absent until set.
             */
            private Object lng_ = "";

            /**
             * <code>optional string lng = 6;</code>
             */
            public boolean hasLng() {
                // Reports whether lng has been set here.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string lng = 6;</code>
             */
            public String getLng() {
                // Decodes and caches lng.
                Object ref = lng_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    lng_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string lng = 6;</code>
             */
            public ByteString
            getLngBytes() {
                // Caches lng's encoded bytes.
                Object ref = lng_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    lng_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string lng = 6;</code>
             */
            public MMapStore.Builder setLng(
                    String value) {
                // A null lng is stored as "" with bit 0x20 set.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000020;
                lng_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string lng = 6;</code>
             */
            public MMapStore.Builder clearLng() {
                // Clears bit 0x20 and resets lng to the empty default.
                bitField0_ = (bitField0_ & ~0x00000020);
                lng_ = getDefaultInstance().getLng();
                onChanged();
                return this;
            }

            /**
             * <code>optional string lng = 6;</code>
             */
            public MMapStore.Builder setLngBytes(
                    ByteString value) {
                // Rejects a null ByteString for lng.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                lng_ = value;
                onChanged();
                return this;
            }

            /**
             * param field, empty and absent until set.
             */
            private Object param_ = "";

            /**
             * <code>optional string param = 7;</code>
             */
            public boolean hasParam() {
                // Reports whether param has been set here.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional string param = 7;</code>
             */
            public String getParam() {
                // Decodes and caches param.
                Object ref = param_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    param_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string param = 7;</code>
             */
            public ByteString
            getParamBytes() {
                // Caches param's encoded bytes.
                Object ref = param_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    param_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string param = 7;</code>
             */
            public MMapStore.Builder setParam(
                    String value) {
                // A null param is stored as "" with bit 0x40 set.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000040;
                param_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string param = 7;</code>
             */
            public MMapStore.Builder clearParam() {
                // Clears bit 0x40 and resets param to the empty default.
                bitField0_ = (bitField0_ & ~0x00000040);
                param_ = getDefaultInstance().getParam();
                onChanged();
                return this;
            }

            /**
             * <code>optional string param = 7;</code>
             */
            public MMapStore.Builder setParamBytes(
                    ByteString value) {
                // Rejects a null ByteString for param; any other bytes are stored unchecked.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                param_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Default store with every field at its empty or zero value and no presence bits set.
            // Builders compare against it by identity in mergeFrom.
            defaultInstance = new MMapStore(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by MStoreCate and its Builder, so code can accept either one. Each
     * string field has has, get and getBytes accessors, while num has has and get only.
     */
    public interface MStoreCateOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // optional string code = 1;
        /**
         * <code>optional string code = 1;</code>
         */
        boolean hasCode();

        /**
         * <code>optional string code = 1;</code>
         */
        String getCode();

        /**
         * <code>optional string code = 1;</code>
         */
        com.google.protobuf.ByteString
        getCodeBytes();

        // optional string title = 2;
        /**
         * <code>optional string title = 2;</code>
         */
        boolean hasTitle();

        /**
         * <code>optional string title = 2;</code>
         */
        String getTitle();

        /**
         * <code>optional string title = 2;</code>
         */
        com.google.protobuf.ByteString
        getTitleBytes();

        // optional string icon = 3;
        /**
         * <code>optional string icon = 3;</code>
         */
        boolean hasIcon();

        /**
         * <code>optional string icon = 3;</code>
         */
        String getIcon();

        /**
         * <code>optional string icon = 3;</code>
         */
        com.google.protobuf.ByteString
        getIconBytes();

        // optional int32 num = 4;
        /**
         * <code>optional int32 num = 4;</code>
         */
        boolean hasNum();

        /**
         * <code>optional int32 num = 4;</code>
         */
        int getNum();

        // optional string param = 5;
        /**
         * <code>optional string param = 5;</code>
         */
        boolean hasParam();

        /**
         * <code>optional string param = 5;</code>
         */
        String getParam();

        /**
         * <code>optional string param = 5;</code>
         */
        com.google.protobuf.ByteString
        getParamBytes();
    }

    /**
     * Protobuf type {@code com.daltetia.common.proto.MStoreCate}
     */
    public static final class MStoreCate extends
            GeneratedMessage
            implements MStoreCateOrBuilder {
        // Use MStoreCate.newBuilder() to construct.
        private MStoreCate(GeneratedMessage.Builder<?> builder) {
            // Takes over builder state. Values and bits are assigned afterwards by buildPartial.
            super(builder);
            // Keeps the builder's unknown tags for re-encoding.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Constructor for the default instance; initFields then supplies its defaults.
         */
        private MStoreCate(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Category with no fields present, shared by every caller of getDefaultInstance.
         */
        private static final MStoreCate defaultInstance;

        public static MStoreCate getDefaultInstance() {
            return defaultInstance;
        }

        public MStoreCate getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognized tags, written after the five known fields.
         */
        private final UnknownFieldSet unknownFields;

        @java.lang.Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor behind PARSER. It stores each known field and its presence bit,
         * keeps string fields as raw bytes until a getter decodes them, and lets a repeated
         * field's later occurrence replace the earlier one.
         */
        private MStoreCate(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Fields absent from the input keep their empty or zero defaults.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags outside fields 1 to 5, or with another wire type, are kept as
                        // unknown fields.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2: code, with bit 0x1.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            code_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2: title, with bit 0x2.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            title_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2: icon, with bit 0x4.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            icon_ = input.readBytes();
                            break;
                        }
                        // Tag 32 is (4 << 3) | 0: num as an int32 varint, with bit 0x8.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            num_ = input.readInt32();
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2: param, with bit 0x10.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            param_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial category to the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Builds the unknown fields on both the success and failure paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCate_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
            // Binds the five reflective accessors on first use.
            return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCate_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MStoreCate.class, MStoreCate.Builder.class);
        }

        /**
         * Entry point for the static parseFrom overloads of a single category.
         */
        public static Parser<MStoreCate> PARSER =
                new AbstractParser<MStoreCate>() {
                    public MStoreCate parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MStoreCate(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<MStoreCate> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 code, 0x2 title, 0x4 icon, 0x8 num, 0x10 param. Only fields with set
         * bits are written and counted.
         */
        private int bitField0_;
        // optional string code = 1;
        public static final int CODE_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString, whichever was last produced.
         */
        private Object code_;

        /**
         * <code>optional string code = 1;</code>
         */
        public boolean hasCode() {
            // True if code was parsed or set, even to the empty string.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string code = 1;</code>
         */
        public String getCode() {
            Object ref = code_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes on each call while bytes are held, and keeps the String only for valid
                // UTF-8.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    code_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string code = 1;</code>
         */
        public ByteString
        getCodeBytes() {
            // Encodes a String code once and keeps the bytes.
            Object ref = code_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                code_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string title = 2;
        public static final int TITLE_FIELD_NUMBER = 2;
        /**
         * Title text, stored like code with bit 0x2.
         */
        private Object title_;

        /**
         * <code>optional string title = 2;</code>
         */
        public boolean hasTitle() {
            // Presence of title.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string title = 2;</code>
         */
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes title, caching the String when the bytes are valid UTF-8.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string title = 2;</code>
         */
        public ByteString
        getTitleBytes() {
            // Keeps title's encoded bytes.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string icon = 3;
        public static final int ICON_FIELD_NUMBER = 3;
        /**
         * Icon text, stored like the other strings with bit 0x4.
         */
        private Object icon_;

        /**
         * <code>optional string icon = 3;</code>
         */
        public boolean hasIcon() {
            // Presence of icon.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string icon = 3;</code>
         */
        public String getIcon() {
            // A String already present is returned without conversion.
            Object ref = icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    icon_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string icon = 3;</code>
         */
        public ByteString
        getIconBytes() {
            // Keeps icon's encoded bytes after the first call.
            Object ref = icon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 num = 4;
        public static final int NUM_FIELD_NUMBER = 4;
        /**
         * Plain int, 0 when absent, so hasNum is what distinguishes an explicit 0.
         */
        private int num_;

        /**
         * <code>optional int32 num = 4;</code>
         */
        public boolean hasNum() {
            // Presence of num, bit 0x8.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int32 num = 4;</code>
         */
        public int getNum() {
            // Returns 0 for a category without num.
            return num_;
        }

        // optional string param = 5;
        public static final int PARAM_FIELD_NUMBER = 5;
        /**
         * param text, with presence bit 0x10.
         */
        private Object param_;

        /**
         * <code>optional string param = 5;</code>
         */
        public boolean hasParam() {
            // Presence of param.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional string param = 5;</code>
         */
        public String getParam() {
            // Decodes param, with the same validity-gated caching as the other string fields.
            Object ref = param_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    param_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string param = 5;</code>
         */
        public ByteString
        getParamBytes() {
            // Keeps param's encoded bytes for size and write.
            Object ref = param_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                param_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults for a category with nothing present: empty strings and 0.
         */
        private void initFields() {
            code_ = "";
            title_ = "";
            icon_ = "";
            num_ = 0;
            param_ = "";
        }

        /**
         * Memo for isInitialized: -1 until computed, then 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            // No field is required, so the result is true.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing.
            getSerializedSize();
            // Writes in field-number order, skipping every field whose bit is clear.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getCodeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getIconBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // num is written whenever its bit is set, 0 included.
                output.writeInt32(4, num_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getParamBytes());
            }
            // Unknown fields come last.
            getUnknownFields().writeTo(output);
        }

        /**
         * Encoded size cache, valid for the life of the message.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: code "a1" and num 300 present: field 1 takes 1 + 1 + 2 = 4 bytes, and field
            // 4 takes 1 tag byte plus a 2-byte varint for 300 = 3 bytes, 7 in all.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getCodeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getTitleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getIconBytes());
            }
            // A negative num costs 11 bytes: 1 tag byte plus a 10-byte varint.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, num_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getParamBytes());
            }
            // Counts unknown fields, to match writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Uses GeneratedMessage's replacement object for Java serialization.
            return super.writeReplace();
        }

        public static MStoreCate parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one category from a ByteString, rejecting malformed bytes.
            return PARSER.parseFrom(data);
        }

        public static MStoreCate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MStoreCate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MStoreCate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MStoreCate parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MStoreCate parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MStoreCate parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed category, or returns null at the end of the stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static MStoreCate parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MStoreCate parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static MStoreCate parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MStoreCate.Builder newBuilder() {
            return MStoreCate.Builder.create();
        }

        public MStoreCate.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MStoreCate.Builder newBuilder(
                MStoreCate prototype) {
            // Copies the prototype's present fields into a new builder.
            return newBuilder().mergeFrom(prototype);
        }

        public MStoreCate.Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected MStoreCate.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // A builder tied to a parent, which is notified on change.
            MStoreCate.Builder builder = new MStoreCate.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of MStoreCate. Setters set presence bits, clear methods reset them,
         * and buildPartial copies values and bits into a new message.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<MStoreCate.Builder>
                implements MStoreCateOrBuilder {
            public static final Descriptors.Descriptor
                    getDescriptor() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCate_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                // Shares the message's accessor table, bound to this builder.
                return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCate_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MStoreCate.class, MStoreCate.Builder.class);
            }

            // Construct using MAppMapStore.MStoreCate.newBuilder()
            private Builder() {
                // Calls the shared hook, which has no nested builders to prepare for this type.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // MStoreCate has no message-typed fields, so there is nothing to create in this
                // branch.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static MStoreCate.Builder create() {
                return new MStoreCate.Builder();
            }

            /**
             * Resets every field to its default and clears all five presence bits.
             */
            public MStoreCate.Builder clear() {
                super.clear();
                code_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                icon_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                num_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                param_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public MStoreCate.Builder clone() {
                // Copies by building and merging, which carries over only present fields.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return MAppMapStore.internal_static_com_daltetia_common_proto_MStoreCate_descriptor;
            }

            public MStoreCate getDefaultInstanceForType() {
                return MStoreCate.getDefaultInstance();
            }

            public MStoreCate build() {
                // The initialization check cannot fail here.
                MStoreCate result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value, present or not, but carries over only the presence bits that are
             * set. Shared String and ByteString values cannot be changed, so sharing them is
             * enough.
             */
            public MStoreCate buildPartial() {
                MStoreCate result = new MStoreCate(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code_ = code_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.icon_ = icon_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.num_ = num_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.param_ = param_;
                // Example: after only setNum(0), the result's bits are 0x8, so it writes num as 0
                // and nothing else.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public MStoreCate.Builder mergeFrom(Message other) {
                // Uses the typed merge for categories and the reflective merge for other types.
                if (other instanceof MStoreCate) {
                    return mergeFrom((MStoreCate) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields that other has present and leaves the rest. Example:
             * merging a category with title "T" into one with code "c" gives code "c" and title
             * "T".
             */
            public MStoreCate.Builder mergeFrom(MStoreCate other) {
                // Merging the default category changes nothing.
                if (other == MStoreCate.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCode()) {
                    bitField0_ |= 0x00000001;
                    // Takes other's stored object as it is, without conversion.
                    code_ = other.code_;
                    onChanged();
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000002;
                    title_ = other.title_;
                    onChanged();
                }
                if (other.hasIcon()) {
                    bitField0_ |= 0x00000004;
                    icon_ = other.icon_;
                    onChanged();
                }
                if (other.hasNum()) {
                    // num goes through setNum, which sets bit 0x8 and notifies the parent.
                    setNum(other.getNum());
                }
                if (other.hasParam()) {
                    bitField0_ |= 0x00000010;
                    param_ = other.param_;
                    onChanged();
                }
                // Combines unknown fields from both.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // There are no required fields, so the builder is always buildable.
                return true;
            }

            /**
             * Parses a category and merges it in. Fields read before a parse error are still
             * merged before the error propagates.
             */
            public MStoreCate.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MStoreCate parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MStoreCate) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits, in the same layout as the message's.
             */
            private int bitField0_;

            // optional string code = 1;
            private Object code_ = "";

            /**
             * <code>optional string code = 1;</code>
             */
            public boolean hasCode() {
                // Reports whether code has been set here.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string code = 1;</code>
             */
            public String getCode() {
                // Decodes bytes and stores the String back, with no validity check.
                Object ref = code_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    code_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string code = 1;</code>
             */
            public ByteString
            getCodeBytes() {
                // Encodes a String code once and keeps the bytes.
                Object ref = code_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    code_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string code = 1;</code>
             */
            public MStoreCate.Builder setCode(
                    String value) {
                // A null code becomes "" but still counts as present.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000001;
                code_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string code = 1;</code>
             */
            public MStoreCate.Builder clearCode() {
                // Clears bit 0x1 and puts back the empty default.
                bitField0_ = (bitField0_ & ~0x00000001);
                code_ = getDefaultInstance().getCode();
                onChanged();
                return this;
            }

            /**
             * <code>optional string code = 1;</code>
             */
            public MStoreCate.Builder setCodeBytes(
                    ByteString value) {
                // A null ByteString is rejected; other bytes are stored unchecked.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                code_ = value;
                onChanged();
                return this;
            }

            // optional string title = 2;
            private Object title_ = "";

            /**
             * <code>optional string title = 2;</code>
             */
            public boolean hasTitle() {
                // Reports whether title has been set here.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public String getTitle() {
                // Decodes and caches title.
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public ByteString
            getTitleBytes() {
                // Caches title's encoded bytes.
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public MStoreCate.Builder setTitle(
                    String value) {
                // A null title becomes "" with bit 0x2 set.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000002;
                title_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public MStoreCate.Builder clearTitle() {
                // Clears bit 0x2 and restores the empty title.
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            /**
             * <code>optional string title = 2;</code>
             */
            public MStoreCate.Builder setTitleBytes(
                    ByteString value) {
                // Rejects a null ByteString for title.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                title_ = value;
                onChanged();
                return this;
            }

            // optional string icon = 3;
            private Object icon_ = "";

            /**
             * <code>optional string icon = 3;</code>
             */
            public boolean hasIcon() {
                // Reports whether icon has been set here.
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional string icon = 3;</code>
             */
            public String getIcon() {
                // Decodes and caches icon.
                Object ref = icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string icon = 3;</code>
             */
            public ByteString
            getIconBytes() {
                // Caches icon's encoded bytes.
                Object ref = icon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string icon = 3;</code>
             */
            public MStoreCate.Builder setIcon(
                    String value) {
                // A null icon becomes "" with bit 0x4 set.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000004;
                icon_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string icon = 3;</code>
             */
            public MStoreCate.Builder clearIcon() {
                // Clears bit 0x4 and restores the empty icon.
                bitField0_ = (bitField0_ & ~0x00000004);
                icon_ = getDefaultInstance().getIcon();
                onChanged();
                return this;
            }

            /**
             * <code>optional string icon = 3;</code>
             */
            public MStoreCate.Builder setIconBytes(
                    ByteString value) {
                // Rejects a null ByteString for icon.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                icon_ = value;
                onChanged();
                return this;
            }

            // optional int32 num = 4;
            private int num_;

            /**
             * <code>optional int32 num = 4;</code>
             */
            public boolean hasNum() {
                // Presence of num, bit 0x8.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int32 num = 4;</code>
             */
            public int getNum() {
                // Returns 0 when num was never set.
                return num_;
            }

            /**
             * <code>optional int32 num = 4;</code>
             */
            public MStoreCate.Builder setNum(int value) {
                // Accepts any int; because the bit is set, even 0 is written.
                bitField0_ |= 0x00000008;
                num_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 num = 4;</code>
             */
            public MStoreCate.Builder clearNum() {
                // Clears the bit and resets num to 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                num_ = 0;
                onChanged();
                return this;
            }

            // optional string param = 5;
            private Object param_ = "";

            /**
             * <code>optional string param = 5;</code>
             */
            public boolean hasParam() {
                // Reports whether param has been set here.
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional string param = 5;</code>
             */
            public String getParam() {
                // Decodes and caches param.
                Object ref = param_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref)
                            .toStringUtf8();
                    param_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string param = 5;</code>
             */
            public ByteString
            getParamBytes() {
                // Caches param's encoded bytes.
                Object ref = param_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    param_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string param = 5;</code>
             */
            public MStoreCate.Builder setParam(
                    String value) {
                // A null param becomes "" with bit 0x10 set.
                String s = value == null ? "" : value;
                bitField0_ |= 0x00000010;
                param_ = s;
                onChanged();
                return this;
            }

            /**
             * <code>optional string param = 5;</code>
             */
            public MStoreCate.Builder clearParam() {
                // Clears bit 0x10 and restores the empty param.
                bitField0_ = (bitField0_ & ~0x00000010);
                param_ = getDefaultInstance().getParam();
                onChanged();
                return this;
            }

            /**
             * <code>optional string param = 5;</code>
             */
            public MStoreCate.Builder setParamBytes(
                    ByteString value) {
                // Rejects a null ByteString for param.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                param_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Default category with nothing present, shared and compared against by identity in
            // mergeFrom.
            defaultInstance = new MStoreCate(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of the category list, implemented by both the message and its builder, so
     * callers can read categories from either.
     */
    public interface MStoreCateListOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // repeated .com.daltetia.common.proto.MStoreCate cate = 1;
        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        List<MStoreCate>
        getCateList();

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        MStoreCate getCate(int index);

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        int getCateCount();

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        List<? extends MStoreCateOrBuilder>
        getCateOrBuilderList();

        /**
         * <code>repeated .com.daltetia.common.proto.MStoreCate cate = 1;</code>
         */
        MStoreCateOrBuilder getCateOrBuilder(
                int index);
    }

    /**
     * Read-only view of a single store, implemented by MMapStore and its Builder. Each string
     * field exposes has, get and getBytes, and stars exposes has and get.
     */
    public interface MMapStoreOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // optional string id = 1;
        /**
         * <code>optional string id = 1;</code>
         */
        boolean hasId();

        /**
         * <code>optional string id = 1;</code>
         */
        String getId();

        /**
         * <code>optional string id = 1;</code>
         */
        com.google.protobuf.ByteString
        getIdBytes();

        // optional string name = 2;
        /**
         * <code>optional string name = 2;</code>
         */
        boolean hasName();

        /**
         * <code>optional string name = 2;</code>
         */
        String getName();

        /**
         * <code>optional string name = 2;</code>
         */
        com.google.protobuf.ByteString
        getNameBytes();

        // optional string address = 3;
        /**
         * <code>optional string address = 3;</code>
         */
        boolean hasAddress();

        /**
         * <code>optional string address = 3;</code>
         */
        String getAddress();

        /**
         * <code>optional string address = 3;</code>
         */
        com.google.protobuf.ByteString
        getAddressBytes();

        // optional int32 stars = 4;
        /**
         * <code>optional int32 stars = 4;</code>
         */
        boolean hasStars();

        /**
         * <code>optional int32 stars = 4;</code>
         */
        int getStars();

        // optional string lat = 5;
        /**
         * <code>optional string lat = 5;</code>
         */
        boolean hasLat();

        /**
         * <code>optional string lat = 5;</code>
         */
        String getLat();

        /**
         * <code>optional string lat = 5;</code>
         */
        com.google.protobuf.ByteString
        getLatBytes();

        // optional string lng = 6;
        /**
         * <code>optional string lng = 6;</code>
         */
        boolean hasLng();

        /**
         * <code>optional string lng = 6;</code>
         */
        String getLng();

        /**
         * <code>optional string lng = 6;</code>
         */
        com.google.protobuf.ByteString
        getLngBytes();

        // optional string param = 7;
        /**
         * <code>optional string param = 7;</code>
         */
        boolean hasParam();

        /**
         * <code>optional string param = 7;</code>
         */
        String getParam();

        /**
         * <code>optional string param = 7;</code>
         */
        com.google.protobuf.ByteString
        getParamBytes();
    }

    /**
     * Read-only view of the store list, implemented by MMapStoreList and its Builder, so code can
     * read stores without knowing which of the two it holds.
     */
    public interface MMapStoreListOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // repeated .com.daltetia.common.proto.MMapStore store = 1;
        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        List<MMapStore>
        getStoreList();

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        MMapStore getStore(int index);

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        int getStoreCount();

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        List<? extends MMapStoreOrBuilder>
        getStoreOrBuilderList();

        /**
         * <code>repeated .com.daltetia.common.proto.MMapStore store = 1;</code>
         */
        MMapStoreOrBuilder getStoreOrBuilder(
                int index);
    }
}
