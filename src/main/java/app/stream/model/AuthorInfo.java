/*
 * Value type for a post's author: an id, a display name and an avatar. equals and hashCode both
 * cover all three fields.
 */
package app.stream.model;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorInfo {
    public final String authorId;
    public final String authorName;
    public final String avatarUrl;

    public AuthorInfo(String authorId, String authorName, String avatarUrl) {
        super();
        // Only the name is null-checked, and the check reports the parameter as "name" rather than
        // authorName.
        Intrinsics.checkNotNullParameter(authorName, "name");
        this.authorId = authorId;
        this.authorName = authorName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorInfo)) return false;
        AuthorInfo that = (AuthorInfo)other;
        // Intrinsics.areEqual compares null-tolerantly, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.authorId, that.authorId)) return false;
        if (!Intrinsics.areEqual(this.authorName, that.authorName)) return false;
        return Intrinsics.areEqual(this.avatarUrl, that.avatarUrl);
    }

    @Override
    public final int hashCode() {
        return (31 * (31 * this.authorId.hashCode() + this.authorName.hashCode()) + this.avatarUrl.hashCode());
    }

    @Override
    public final String toString() {
        // toString uses the label Author and the keys id, name and avatar instead of the field
        // names.
        return "Author(id=" + this.authorId + ", name=" + this.authorName + ", avatar=" + this.avatarUrl + ")";
    }
}
