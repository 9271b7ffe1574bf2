/*
 * Event carrying a non-null post to edit; StreamViewModel.handleEvent launches a ShowHistoryEvent
 * with that post.
 */
package app.announcements.ui;

import app.binding.ViewBindings;
import app.classroom.stream.StreamItemUi;
import kotlin.jvm.internal.Intrinsics;

public final class PostEditEvent extends ViewBindings {
    public final StreamItemUi post;

    public PostEditEvent(StreamItemUi post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }
}
