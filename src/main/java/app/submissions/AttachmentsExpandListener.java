/*
 * Click listener that expands or collapses an attachment chip's attachment list and its
 * description together. It holds the chip's holder and an action code, but the 0 branch and the
 * default branch run the same steps, so the action value does not change the result.
 */
package app.submissions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.submissions.binding.AttachmentChipBinding;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;

public final class AttachmentsExpandListener implements View.OnClickListener {
    public final int action;
    public final AttachmentHolder holder;

    public AttachmentsExpandListener(AttachmentHolder attachmentHolder, int action) {
        this.action = action;
        this.holder = attachmentHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AttachmentHolder attachmentHolder = this.holder;
        switch (action) {
            case 0:
                // checkNotNullParameter throws if the holder is null, before any view is touched.
                Intrinsics.checkNotNullParameter(attachmentHolder, "this$0");
                AttachmentChipBinding attachmentChipBinding = attachmentHolder.binding;
                ExpandableAttachmentList expandableAttachmentList = attachmentChipBinding.attachmentList;
                Intrinsics.checkNotNullExpressionValue(expandableAttachmentList, "etlAttachments");
                // The list is toggled through a static helper and the description through its own
                // method, in that order. Both come from the same binding, so a click always acts
                // on one chip's pair of views.
                ExpandableAttachmentList.toggleExpansion(expandableAttachmentList);
                attachmentChipBinding.descriptionView.toggleExpansion();
                return;
            default:
                Intrinsics.checkNotNullParameter(attachmentHolder, "this$0");
                AttachmentChipBinding attachmentChipBinding2 = attachmentHolder.binding;
                ExpandableAttachmentList expandableAttachmentList2 = attachmentChipBinding2.attachmentList;
                Intrinsics.checkNotNullExpressionValue(expandableAttachmentList2, "etlAttachments");
                ExpandableAttachmentList.toggleExpansion(expandableAttachmentList2);
                attachmentChipBinding2.descriptionView.toggleExpansion();
                return;
        }
    }
}
