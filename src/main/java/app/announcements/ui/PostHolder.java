package app.announcements.ui;

import app.binding.ViewBindings;
import app.classroom.stream.StreamItemUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one stream post.
 */
public final class PostHolder extends ViewBindings {

    public final StreamItemUi post;

    public PostHolder(StreamItemUi post) {
        // A null post is rejected immediately, so the post field is never null.
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }

    /** The post (the stream's emit continuations read it through the getter). */
    public final StreamItemUi getPost() {
        return this.post;
    }
}
