/*
 * Event carrying a non-null opened post; StreamViewModel.handleEvent launches a
 * PostOpenedContinuation with that post.
 */
package app.announcements.ui;

import app.binding.ViewBindings;
import app.classroom.stream.StreamItemUi;
import kotlin.jvm.internal.Intrinsics;

public final class PostOpenedEvent extends ViewBindings {
    public final StreamItemUi post;

    public PostOpenedEvent(StreamItemUi post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }
}
