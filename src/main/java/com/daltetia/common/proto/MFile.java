/*
 * Packs one upload as a Wire protobuf message: the raw bytes in an okio ByteString under field 1
 * and a file name string under field 2. Builder.build routes through the two-argument constructor.
 * equals and hashCode cover both fields, and a nonzero hash is cached.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * A file to upload.
 */
public final class MFile extends Message {

	private static final long serialVersionUID = 1L;

	public static final ByteString DEFAULT_FILE = ByteString.EMPTY;
	public static final String DEFAULT_FILENAME = "";

	/**
	 * The BYTES type carries the ByteString unchanged as a length-delimited protobuf field.
	 */
	@ProtoField(tag = 1, type = BYTES)
	public ByteString file;

	@ProtoField(tag = 2, type = STRING)
	public String fileName;

	public MFile() {
	}

	public MFile(final ByteString file, final String fileName) {
		// A null file keeps null, not the empty ByteString in DEFAULT_FILE, so code that reads it
		// must handle both null and empty.
		this.file = file == null ? this.file : file;
		this.fileName = fileName == null ? this.fileName : fileName;
	}

	private MFile(final Builder builder) {
		this(builder.file, builder.fileName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFile)) {
			return false;
		}
		final MFile another = (MFile) obj;
		return equals(file, another.file) && equals(fileName, another.fileName);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// ByteString hashes by its content, so two instances holding the same bytes and name
			// give the same hash.
			result = file != null ? file.hashCode() : 0;
			result = result * 37 + (fileName != null ? fileName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFile> {

		private static final long serialVersionUID = 1L;

		public ByteString file;
		public String fileName;

		public Builder() {
		}

		public Builder(final MFile message) {
			super(message);
			if (message != null) {
				this.file = message.file;
				this.fileName = message.fileName;
			}
		}

		@Override
		public MFile build() {
			return new MFile(this);
		}
	}
}
