package app.behavior.events;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import pbis.models.PbisStudentUI;

/**
 * Diff callback of the behavior student list: the same student is the one with the same user id,
 * and its row is unchanged while the item is equal.
 */
public final class StudentDiffCallback extends DiffUtil.ItemCallback<PbisStudentUI> {
    @Override
    public boolean areItemsTheSame(PbisStudentUI oldItem, PbisStudentUI newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.userId, newItem.userId);
    }

    @Override
    public boolean areContentsTheSame(PbisStudentUI oldItem, PbisStudentUI newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
