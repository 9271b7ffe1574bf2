/*
 * Routes clicks on a post card to its PostViewHolder's binding, according to the action code the
 * holder supplies. Codes 0 and 1 toggle the attachment list and the description text together, so
 * the two stay in step; any other code toggles the card's swipe state.
 */
package app.approval;

import android.view.View;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;

import app.databinding.layouts.ExpandableAttachmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final PostViewHolder holder;
    public final int action;

    public ActionClickListener(PostViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // PostViewHolder passes 0 for the container, 1 for the description text and 2 for the
        // action button, so both content areas share one expansion behaviour.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ExpandableAttachmentBinding binding = holder.binding;
                ExpandableAttachmentList attachmentList = binding.attachmentList;
                Intrinsics.checkNotNullExpressionValue(attachmentList, "attachments");
                ExpandableAttachmentList.toggleExpansion(attachmentList);
                binding.descriptionText.toggleExpansion();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ExpandableAttachmentBinding binding = holder.binding;
                ExpandableAttachmentList attachmentList = binding.attachmentList;
                Intrinsics.checkNotNullExpressionValue(attachmentList, "attachments");
                ExpandableAttachmentList.toggleExpansion(attachmentList);
                binding.descriptionText.toggleExpansion();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.binding.card.toggleSwipe();
            }
        }
    }
}
