/*
 * Card holder whose item view is the binding's root; it keeps the binding so the adapter can swap
 * the bound submission on each bind.
 */
package app.submissions;

import androidx.recyclerview.widget.RecyclerView;

import app.submissions.binding.SubmissionCardBinding;

public final class AssignmentItemHolder extends RecyclerView.ViewHolder {
    public final SubmissionCardBinding binding;

    public AssignmentItemHolder(SubmissionCardBinding submissionCardBinding) {
        super(submissionCardBinding.getRoot());
        this.binding = submissionCardBinding;
    }
}
