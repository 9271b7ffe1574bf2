/*
 * Click listener bound to a submission row holder; SubmissionsAdapter attaches it to the card with
 * code 0 and to the description with code 1. Both the 0 branch and the default branch call
 * toggleAttachments, so tapping either view flips the same expanded state.
 */
package app.submissions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionHolderClickListener implements View.OnClickListener {
    public final int action;
    public final SubmissionViewHolder owner;

    public SubmissionHolderClickListener(SubmissionViewHolder submissionViewHolder, int action) {
        this.action = action;
        this.owner = submissionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SubmissionViewHolder submissionViewHolder = this.owner;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(submissionViewHolder, "this$0");
                submissionViewHolder.toggleAttachments();
                return;
            default:
                Intrinsics.checkNotNullParameter(submissionViewHolder, "this$0");
                submissionViewHolder.toggleAttachments();
                return;
        }
    }
}
