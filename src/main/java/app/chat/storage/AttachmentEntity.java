/*
 * Immutable record of one chat attachment: id, alt text, file name, MIME type, URL, a flagged
 * switch and a thumbnail, with every string required non-null. equals checks all seven fields one
 * by one and stops at the first difference, and hashCode covers the same seven, so the two stay
 * consistent. toString lists them in declaration order but labels the boolean isFlagged.
 */
package app.chat.storage;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class AttachmentEntity {
    public final String altText;
    public final String fileName;
    public final boolean flagged;
    public final String id;
    public final String mimeType;
    public final String thumbnail;
    public final String url;

    /**
     * Argument order differs from field declaration order: flagged comes sixth, between url and
     * thumbnail, so positional callers must match it. The boolean needs no null check.
     */
    public AttachmentEntity(String id, String altText, String fileName, String mimeType, String url, boolean flagged, String thumbnail) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(altText, "altText");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.altText = altText;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.url = url;
        this.flagged = flagged;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentEntity)) {
            return false;
        }
        AttachmentEntity attachmentEntity = (AttachmentEntity) obj;
        if (!Intrinsics.areEqual(this.id, attachmentEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altText, attachmentEntity.altText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, attachmentEntity.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, attachmentEntity.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, attachmentEntity.url)) {
            return false;
        }
        if (this.flagged != attachmentEntity.flagged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, attachmentEntity.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The five leading strings are chained inside out: id's hash times 31 goes in first, then
        // altText, fileName, mimeType and url each pass through W_2.l with multiplier 31.
        int prefixHash = W_2.l(this.url, W_2.l(this.mimeType, W_2.l(this.fileName, W_2.l(this.altText, this.id.hashCode() * 31, 31), 31), 31), 31);
        // 1231 for true and 1237 for false, the values Boolean.hashCode uses, so flipping only the
        // flag moves the result by 6 times 31, which is 186, before thumbnail's hash is added.
        int flaggedHash = 1231;
        if (!this.flagged) {
            flaggedHash = 1237;
        }
        return this.thumbnail.hashCode() + ((prefixHash + flaggedHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AttachmentEntity(id=");
        sb.append(this.id);
        sb.append(", altText=");
        sb.append(this.altText);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", url=");
        sb.append(this.url);
        // The text reads isFlagged=true or isFlagged=false, although the field itself is named
        // flagged.
        sb.append(", isFlagged=");
        sb.append(this.flagged);
        sb.append(", thumbnail=");
        return StringUtils.appendWithSuffix(sb, this.thumbnail, ")");
    }
}
