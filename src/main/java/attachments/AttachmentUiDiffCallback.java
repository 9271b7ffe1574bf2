package attachments;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.attachments.AttachmentUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff of a message's attachment list (case 10 of the merged MultiTypeDiffCallback): the same
 * attachment by id, the same contents by equality.
 */
public final class AttachmentUiDiffCallback extends DiffUtil.ItemCallback<AttachmentUi> {
    @Override
    public final boolean areItemsTheSame(AttachmentUi oldItem, AttachmentUi newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public final boolean areContentsTheSame(AttachmentUi oldItem, AttachmentUi newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
