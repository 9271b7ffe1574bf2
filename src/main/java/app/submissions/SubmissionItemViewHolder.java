/*
 * Holds one submission_grade_item binding and makes its root the row's item view;
 * SubmissionItemAdapter sets the submission on this binding each time the row is bound.
 */
package app.submissions;

import androidx.recyclerview.widget.RecyclerView;

import app.submissions.binding.SubmissionItemBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionItemViewHolder extends RecyclerView.ViewHolder {
    public final SubmissionItemBinding2 binding;

    public SubmissionItemViewHolder(SubmissionItemBinding2 submissionItemBinding) {
        super(submissionItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(submissionItemBinding, "binding");
        this.binding = submissionItemBinding;
    }
}
