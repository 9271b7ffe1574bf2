package app.submissions;

import androidx.recyclerview.widget.B0_2;

import app.submissions.binding.SubmissionCardBinding;

/**
 * Row holder keeping the submission card binding.
 */
public final class AssignmentItemHolder extends B0_2 {
    public final SubmissionCardBinding binding;

    public AssignmentItemHolder(SubmissionCardBinding submissionCardBinding) {
        super(submissionCardBinding.p);
        this.binding = submissionCardBinding;
    }
}
