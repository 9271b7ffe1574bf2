/*
 * Carries the non-null stream post chosen for deletion, as one kind of PostAction; a null post is
 * rejected at construction.
 */
package app.announcements.ui;

import app.classroom.stream.StreamItemUi;
import kotlin.jvm.internal.Intrinsics;

public final class PostDeleteAction extends PostAction {
    public final StreamItemUi post;

    public PostDeleteAction(StreamItemUi post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }
}
