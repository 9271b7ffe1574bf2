package app.download;

import kotlin.jvm.internal.Intrinsics;

import textutil.StringUtils;

/**
 * A value pair of a MIME type string and a file extension, with equality and hashing on both
 * fields.
 */
public final class MimeType {

    public final String mimeType;

    public final String extension;

    public MimeType(String mimeType, String extension) {
        this.mimeType = mimeType;
        this.extension = extension;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MimeType) {
                MimeType that = (MimeType)other;
                // Fields are compared with null-safe equality, so two null extensions count as
                // equal.
                if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.extension, that.extension)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Uses base 31 over the fields; for mimeType "a" and extension "b", 97*31 + 98 = 3105.
        return this.extension.hashCode() + this.mimeType.hashCode() * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label reads "mime=" even though the field is mimeType.
        builder.append("MimeType(mime=");
        builder.append(this.mimeType);
        builder.append(", extension=");
        return StringUtils.appendAndBuild(builder, this.extension, ")");
    }
}
