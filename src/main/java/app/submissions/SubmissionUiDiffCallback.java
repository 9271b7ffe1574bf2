package app.submissions;

import androidx.recyclerview.widget.DiffUtil;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff of the submission rows (cases 14, 16 and 18 of the merged
 * app.pbis.studentlist.SubmissionDiffCallback, which compare alike): the same submission by id,
 * the same contents by equality.
 */
public final class SubmissionUiDiffCallback extends DiffUtil.ItemCallback<SubmissionUI> {
    @Override
    public final boolean areItemsTheSame(SubmissionUI oldItem, SubmissionUI newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(SubmissionUI oldItem, SubmissionUI newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
