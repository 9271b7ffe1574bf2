/*
 * Event carrying a non-null post to delete; StreamViewModel.handleEvent launches a PostDeleteJob
 * with that post.
 */
package app.announcements.ui;

import app.binding.ViewBindings;
import app.classroom.stream.StreamItemUi;
import kotlin.jvm.internal.Intrinsics;

public final class PostDeleteEvent extends ViewBindings {
    public final StreamItemUi post;

    public PostDeleteEvent(StreamItemUi post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }
}
