/*
 * Value type for a translated post: a post id, a title, content and a type. equals, hashCode and
 * toString cover all four fields in declaration order.
 */
package app.stream.model;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedPost {
    public final String postId;
    public final String title;
    public final String content;
    public final String type;

    /**
     * No argument is null-checked. equals compares each field through Intrinsics.areEqual.
     */
    public TranslatedPost(String postId, String title, String content, String type) {
        super();
        this.postId = postId;
        this.title = title;
        this.content = content;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranslatedPost)) return false;
        TranslatedPost that = (TranslatedPost)other;
        if (!Intrinsics.areEqual(this.postId, that.postId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.content, that.content)) return false;
        return Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier fold: ((postId * 31 + title) * 31 + content) * 31 +
        // type, over the fields' hashes.
        return ((31 * (31 * (31 * this.postId.hashCode() + this.title.hashCode()) + this.content.hashCode())) + this.type.hashCode());
    }

    @Override
    public final String toString() {
        return "TranslatedPost(postId=" + this.postId + ", title=" + this.title + ", content=" + this.content + ", type=" + this.type + ")";
    }
}
