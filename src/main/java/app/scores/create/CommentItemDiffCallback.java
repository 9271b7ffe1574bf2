package app.scores.create;

import androidx.recyclerview.widget.DiffUtil;

import app.scores3.CommentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The score-line rows' diff (case 10 of the merged app.pbis.studentlist.SubmissionDiffCallback):
 * rows are the same line when both carry the same non-empty id; their contents match when the
 * items are equal.
 */
public final class CommentItemDiffCallback extends DiffUtil.ItemCallback<CommentItem> {

    @Override
    public boolean areItemsTheSame(CommentItem oldItem, CommentItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // a new, unsaved line has no id yet and matches no other line
        if (newItem.id == null || newItem.id.length() == 0) {
            return false;
        }
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(CommentItem oldItem, CommentItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
