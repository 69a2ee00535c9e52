/*
 * Bundles several MFile uploads in one repeated field of a Wire protobuf message. The no-arg
 * constructor keeps a growable ArrayList. The list constructor and Builder.build replace it with
 * the result of immutableCopyOf.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Files to upload. file starts mutable: callers add to a new instance.
 */
public final class MFileList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFile> DEFAULT_FILE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MFile.class)
	public List<MFile> file = new ArrayList<MFile>();

	public MFileList() {
	}

	public MFileList(final List<MFile> file) {
		// A null list yields the same empty value as DEFAULT_FILE.
		this.file = immutableCopyOf(file);
	}

	private MFileList(final Builder builder) {
		this(builder.file);
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFileList)) {
			return false;
		}
		final MFileList another = (MFileList) obj;
		return equals(file, another.file);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, which matches List.hashCode of an empty list.
			result = file != null ? file.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFileList> {

		private static final long serialVersionUID = 1L;

		public List<MFile> file;

		public Builder() {
		}

		public Builder(final MFileList message) {
			super(message);
			// With a null message, file stays null, and build then stores the empty default.
			if (message != null) {
				this.file = copyOf(message.file);
			}
		}

		@Override
		public MFileList build() {
			return new MFileList(this);
		}
	}
}
