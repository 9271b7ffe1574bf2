package app.announcements.ui;

import app.binding.ViewBindings;
import app.classroom.stream.StreamItemUi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the post the user selected; StreamViewModel.handleEvent opens its announcement or
 * assignment screen by type.
 */
public final class PostSelectedEvent extends ViewBindings {
    public final StreamItemUi post;

    public PostSelectedEvent(StreamItemUi post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }
}
