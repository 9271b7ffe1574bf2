package app.announcements.ui;

import app.binding.ViewBindings;
import app.classroom.stream.StreamItemUi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the post whose change should refresh the stream; StreamViewModel.handleEvent starts a
 * coroutine for it.
 */
public final class StreamRefreshEvent extends ViewBindings {
    public final StreamItemUi post;

    public StreamRefreshEvent(StreamItemUi post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }

    /** The post (the stream's emit continuations read it through the getter). */
    public final StreamItemUi getPost() {
        return this.post;
    }
}
