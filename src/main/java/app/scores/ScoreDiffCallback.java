package app.scores;

import androidx.recyclerview.widget.DiffUtil;

import app.scores2.AttachmentRecord;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff of the scores list rows (case 11 of the merged app.pbis.studentlist.SubmissionDiffCallback):
 * the same score by id, the same contents by equality.
 */
public final class ScoreDiffCallback extends DiffUtil.ItemCallback<AttachmentRecord> {
    @Override
    public final boolean areItemsTheSame(AttachmentRecord oldItem, AttachmentRecord newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }

    @Override
    public final boolean areContentsTheSame(AttachmentRecord oldItem, AttachmentRecord newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
