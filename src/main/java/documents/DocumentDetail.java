/*
 * Immutable value holding one document's details: id, name and dates as strings, download and
 * preview URLs, mime type, size, Owner, groups, child count and a folder flag. The constructor
 * rejects null for every reference field. equals, hashCode and toString all cover the same twelve
 * fields, so two details with equal fields act as one key in sets and maps.
 */
package documents;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDetail {
    public final long id;
    public final String name;
    public final String createdAt;
    public final String updatedAt;
    public final String downloadUrl;
    public final String previewUrl;
    public final String mimeType;
    public final String size;
    public final Owner owner;
    public final String groups;
    public final int childrenCount;
    public final boolean isFolder;

    public DocumentDetail(long id, String name, String createdAt, String updatedAt, String downloadUrl, String previewUrl, String mimeType, String size, Owner owner, String groups, int childrenCount, boolean isFolder) {
        // id, childrenCount and isFolder are primitives and need no check; the nine reference
        // arguments are each checked before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.downloadUrl = downloadUrl;
        this.previewUrl = previewUrl;
        this.mimeType = mimeType;
        this.size = size;
        this.owner = owner;
        this.groups = groups;
        this.childrenCount = childrenCount;
        this.isFolder = isFolder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentDetail)) return false;
        DocumentDetail other = (DocumentDetail) o;
        // The cheap primitive id comparison runs first, so details with different ids are rejected
        // before any string is compared.
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) return false;
        if (!Intrinsics.areEqual(this.previewUrl, other.previewUrl)) return false;
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) return false;
        if (!Intrinsics.areEqual(this.size, other.size)) return false;
        if (!Intrinsics.areEqual(this.owner, other.owner)) return false;
        if (!Intrinsics.areEqual(this.groups, other.groups)) return false;
        if (this.childrenCount != other.childrenCount) return false;
        return this.isFolder == other.isFolder;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded into an int by xoring its high and low halves, then multiplied by
        // 31. For id 5 that gives 5 ^ 0 = 5, so 155 is the seed passed with name to W_2.l.
        int nameHash = W_2.l(this.name, (((int) (id ^ (id >>> 32))) * 31), 31);
        // The seed goes through W_2.l with factor 31 for createdAt, updatedAt, downloadUrl,
        // previewUrl, mimeType and size. Then owner's hash is added and the sum times 31 goes in
        // with groups. childrenCount is added, the result is multiplied by 31, and isFolder's hash
        // is added last. Reordering these steps changes every hash.
        return (Boolean.hashCode(this.isFolder)) + ((W_2.l(this.groups, (((this.owner.hashCode()) + W_2.l(this.size, W_2.l(this.mimeType, W_2.l(this.previewUrl, W_2.l(this.downloadUrl, W_2.l(this.updatedAt, W_2.l(this.createdAt, nameHash, 31), 31), 31), 31), 31), 31)) * 31), 31) + this.childrenCount) * 31);
    }

    @Override
    public final String toString() {
        return "DocumentDetail(id=" + this.id + ", name=" + this.name + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", downloadUrl=" + this.downloadUrl + ", previewUrl=" + this.previewUrl + ", mimeType=" + this.mimeType + ", size=" + this.size + ", owner=" + this.owner + ", groups=" + this.groups + ", childrenCount=" + this.childrenCount + ", isFolder=" + this.isFolder + ")";
    }
}
