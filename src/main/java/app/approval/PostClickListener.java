/*
 * Handles three click actions on a bound post; PostListAdapter creates it with the holder, the
 * post and a position. Actions 0 and 1 pass string resources, plus a LiveFeedUpdateAction carrying
 * the same action code, to y0_2.j0. Any other action forwards the post's attachments and the
 * position to the holder's attachmentClick callback.
 */
package app.approval;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.y0_2;

import app.livefeed.LiveFeedUI;
import kotlin.jvm.internal.Intrinsics;

public final class PostClickListener implements View.OnClickListener {
    public final PostViewHolder holder;
    public final LiveFeedUI post;
    public final int position;
    public final int action;

    public PostClickListener(PostViewHolder holder, LiveFeedUI post, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.post = post;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                // Action 0 uses the clicked view's context, while action 1 takes the context of
                // the holder's root view; the two also differ in the second resource id.
                Context ctx = view.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                y0_2.j0(ctx, 2132017217, 2132017381,
                        new LiveFeedUpdateAction(holder, post, position, 0), null, 0, 0, 120);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                Context ctx = holder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                y0_2.j0(ctx, 2132017217, 2132017380,
                        new LiveFeedUpdateAction(holder, post, position, 1), null, 0, 0, 120);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                Integer p = Integer.valueOf(position);
                // For this action, PostListAdapter supplies the image's index in post.attachments,
                // not the adapter position.
                holder.attachmentClick.invoke(post.attachments, p);
                break;
            }
        }
    }
}
