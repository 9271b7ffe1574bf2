package app.classinfo;

import androidx.recyclerview.widget.DiffUtil;

import assignments2.TeacherUI2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The teacher cards' diff (case 6 of the merged app.pbis.studentlist.SubmissionDiffCallback): the
 * same teacher by id; contents match when the items are equal.
 */
public final class TeacherDiffCallback extends DiffUtil.ItemCallback<TeacherUI2> {

    @Override
    public boolean areItemsTheSame(TeacherUI2 oldItem, TeacherUI2 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(TeacherUI2 oldItem, TeacherUI2 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
