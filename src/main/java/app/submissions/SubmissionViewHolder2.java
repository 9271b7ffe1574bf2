/*
 * Row holder for SubmissionAdapter that keeps the item binding and the adapter itself. Binding
 * uses the adapter to reach the view model's assignment for the maximum points shown beside a
 * grade.
 */
package app.submissions;

import androidx.recyclerview.widget.RecyclerView;

import app.submissions.binding.SubmissionItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionViewHolder2 extends RecyclerView.ViewHolder {
    public final SubmissionAdapter adapter;
    public final SubmissionItemBinding binding;

    public SubmissionViewHolder2(SubmissionAdapter submissionAdapter, SubmissionItemBinding submissionItemBinding) {
        super(submissionItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(submissionItemBinding, "binding");
        this.adapter = submissionAdapter;
        this.binding = submissionItemBinding;
    }
}
