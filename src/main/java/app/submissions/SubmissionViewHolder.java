/*
 * Row holder for a submission that switches the row between two arrangements of its parts. Its
 * expanded flag is the state: toggleAttachments flips it, toggles the attachment list and the
 * description, and then sets the visibility of three views from the flag and the bound submission.
 */
package app.submissions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.model.ContentUI;

import kotlin.jvm.internal.Intrinsics;

import app.submissions.binding.SubmissionItemBinding2;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import java.util.List;

public final class SubmissionViewHolder extends RecyclerView.ViewHolder {
    public final SubmissionItemBinding2 binding;
    /**
     * Starts true; SubmissionsAdapter toggles the first row on bind, which turns that row's flag
     * to false.
     */
    public boolean expanded = true;

    public SubmissionViewHolder(SubmissionItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void toggleAttachments() {
        ContentUI content;
        List attachments;
        Integer count;

        // The flag is flipped first because all three visibility rules below read the new value.
        this.expanded = !this.expanded;
        ExpandableAttachmentList expandableAttachmentList =
                this.binding.attachments;
        Intrinsics.checkNotNullExpressionValue(expandableAttachmentList, "attachmentsList");
        ExpandableAttachmentList.toggleExpansion(expandableAttachmentList);
        this.binding.descriptionView.toggle();
        ExpandableAttachmentList expandableAttachmentList2 =
                this.binding.attachments;
        Intrinsics.checkNotNullExpressionValue(expandableAttachmentList2, "attachmentsList");
        SubmissionUI submissionUI =
                this.binding.submission;
        Integer num = null;
        // count is null unless the submission, its content and its attachment list are all
        // present.
        if (submissionUI != null && (content = submissionUI.getContent()) != null && (attachments = content.attachments) != null) {
            count = attachments.size();
        } else {
            count = null;
        }
        // 0 and 8 are View.VISIBLE and View.GONE. The list shows only when the count passes
        // isPositive and the row is not expanded; e.g. one toggle from the initial true leaves the
        // flag false, so a row whose count passes shows its list.
        expandableAttachmentList2.setVisibility((app.runtime.Intrinsics.isPositive(count) && !this.expanded) ? 0 : 8);
        View view = this.binding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(view, "btnMarkAsReviewed");
        SubmissionUI submissionUI2 =
                this.binding.submission;
        // The primary button shows only for a submission that is not reviewed, and only while not
        // expanded, in the same phase as the list.
        view.setVisibility((app.runtime.Intrinsics.isTrue(submissionUI2 != null ? Boolean.valueOf(!submissionUI2.getReviewed()) : null) && !this.expanded) ? 0 : 8);
        View view2 = this.binding.chip;
        Intrinsics.checkNotNullExpressionValue(view2, "attachmentsChip");
        SubmissionUI submissionUI3 =
                this.binding.submission;
        if (submissionUI3 != null && (content = submissionUI3.getContent()) != null && (attachments = content.attachments) != null) {
            num = attachments.size();
        }
        // The chip uses the opposite phase: it needs expanded to be true while the list needs it
        // false, so chip and list never show at the same time.
        view2.setVisibility(app.runtime.Intrinsics.isPositive(num) && this.expanded ? 0 : 8);
    }
}
