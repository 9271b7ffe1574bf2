/*
 * Immutable holder for one attachment's id, file name, URL, MIME type, alt text and flag. equals,
 * hashCode and toString all use those six fields in the same order.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class Attachment2 {
    public final String id;
    public final String fileName;
    public final String url;
    public final String mimeType;
    public final String altText;
    public final boolean isFlagged;
    /**
     * Only five values are accepted; altText is fixed inside the constructor.
     */
    public Attachment2(String id, String fileName, String url, String mimeType, boolean isFlagged) {
        this.id = id;
        this.fileName = fileName;
        this.url = url;
        this.mimeType = mimeType;
        // alt text is not passed in and always starts empty
        this.altText = "";
        this.isFlagged = isFlagged;
    }

    /**
     * altText is set to the same constant in every instance, so its comparison never tells two
     * attachments apart. Equality therefore rests on id, fileName, url, mimeType and isFlagged.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attachment2)) {
            return false;
        }
        Attachment2 a = (Attachment2) other;
        if (!Intrinsics.areEqual(this.id, a.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, a.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, a.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, a.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altText, a.altText)) {
            return false;
        }
        return this.isFlagged == a.isFlagged;
    }

    @Override
    public int hashCode() {
        // The W_2.l chain over the five strings starts from id's hash times 31, so id must be
        // non-null to hash. isFlagged then adds 1231 when true or 1237 when false.
        return W_2.l(this.altText, W_2.l(this.mimeType, W_2.l(this.url, W_2.l(this.fileName, this.id.hashCode() * 31, 31), 31), 31), 31) + (this.isFlagged ? 1231 : 1237);
    }

    /**
     * The printed label is Attachment( rather than the class's own name, so log output reads as
     * Attachment.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Attachment(id=");
        sb.append(this.id);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", altText=");
        sb.append(this.altText);
        sb.append(", isFlagged=");
        return W_2.v(sb, this.isFlagged, ")");
    }
}
