/*
 * Immutable description of one stored document or folder: id, name, timestamps, download and
 * preview URLs, MIME type, owner, groups, size, child count and a folder flag. equals checks every
 * field in declaration order and stops at the first mismatch. hashCode draws on the same twelve
 * fields, and toString lists them all in that order.
 */
package app.document;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class Document {
    public final long id;
    public final String name;
    public final String createdAt;
    public final String updatedAt;
    public final String downloadUrl;
    public final String previewUrl;
    public final String mimeType;
    public final DocumentOwner owner;
    public final String groups;
    /**
     * size is kept as text exactly as received, and nothing here parses it.
     */
    public final String size;
    public final int childrenCount;
    /**
     * isFolder is stored apart from childrenCount, and nothing here ties a non-zero count to the
     * flag.
     */
    public final boolean isFolder;

    /**
     * Nine reference arguments are null-checked, including owner. id, childrenCount and isFolder
     * are primitives and need no check.
     */
    public Document(long id, String name, String createdAt, String updatedAt, String downloadUrl, String previewUrl, String mimeType, DocumentOwner owner, String groups, String size, int childrenCount, boolean isFolder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(size, "size");
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.downloadUrl = downloadUrl;
        this.previewUrl = previewUrl;
        this.mimeType = mimeType;
        this.owner = owner;
        this.groups = groups;
        this.size = size;
        this.childrenCount = childrenCount;
        this.isFolder = isFolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Document)) {
            return false;
        }
        Document document = (Document) obj;
        // The id is checked first, so documents with different ids are rejected before any string
        // is compared.
        if (this.id != document.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, document.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, document.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, document.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, document.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUrl, document.previewUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, document.mimeType)) {
            return false;
        }
        // owner is compared through DocumentOwner.equals, which matches on all four owner fields.
        if (!Intrinsics.areEqual(this.owner, document.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, document.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, document.size)) {
            return false;
        }
        if (this.childrenCount != document.childrenCount) {
            return false;
        }
        // Primitive fields compare with != and ==, so a difference in childrenCount or isFolder
        // alone makes two documents unequal.
        return this.isFolder == document.isFolder;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // id enters the hash folded as its high XOR low 32 bits, and childrenCount is added as a
        // plain int. isFolder contributes 1231 for true or 1237 for false, the values
        // Boolean.hashCode uses.
        return ((W_2.l(this.size, W_2.l(this.groups, (this.owner.hashCode() + W_2.l(this.mimeType, W_2.l(this.previewUrl, W_2.l(this.downloadUrl, W_2.l(this.updatedAt, W_2.l(this.createdAt, W_2.l(this.name, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31), 31), 31), 31)) * 31, 31), 31) + this.childrenCount) * 31) + (this.isFolder ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Document(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", previewUrl=");
        sb.append(this.previewUrl);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", childrenCount=");
        sb.append(this.childrenCount);
        sb.append(", isFolder=");
        return W_2.v(sb, this.isFolder, ")");
    }
}
