/*
 * Carries the non-null stream post chosen for editing, as one kind of PostAction.
 */
package app.announcements.ui;

import app.classroom.stream.StreamItemUi;
import kotlin.jvm.internal.Intrinsics;

public final class PostEditAction extends PostAction {
    public final StreamItemUi post;

    public PostEditAction(StreamItemUi post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }
}
