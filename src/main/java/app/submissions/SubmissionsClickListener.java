/*
 * Handles taps on the submissions screen through one listener type, picked by an action code.
 * Codes 0 and 1 both expand or collapse the attachment list and the description text together; any
 * other code toggles the swipe card. Every branch reads the fragment's binding at click time, so
 * the fragment's view must exist when a click arrives.
 */
package app.submissions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.BaseFragment;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.thrillshare.submissions.list.SubmissionsFragment;

import app.submissions.binding.SubmissionsListBinding;

public final class SubmissionsClickListener implements View.OnClickListener {
    public final int action;
    public final SubmissionsFragment fragment;

    public SubmissionsClickListener(SubmissionsFragment submissionsFragment, int action) {
        this.action = action;
        this.fragment = submissionsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // The fragment is held as its BaseFragment supertype, and each branch casts getBinding's
        // result to SubmissionsListBinding.
        BaseFragment submissionsFragment = this.fragment;
        switch (action) {
            case 0:
                int defaultFilter = SubmissionsFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(submissionsFragment, "this$0");
                SubmissionsListBinding submissionsListBinding =
                        (SubmissionsListBinding) submissionsFragment.getBinding();
                ExpandableAttachmentList expandableAttachmentList = submissionsListBinding.attachmentList;
                Intrinsics.checkNotNullExpressionValue(expandableAttachmentList, "attachments");
                // The list is toggled first and then the description, with the binding read again
                // for each step.
                ExpandableAttachmentList.toggleExpansion(expandableAttachmentList);
                SubmissionsListBinding submissionsListBinding2 =
                        (SubmissionsListBinding) submissionsFragment.getBinding();
                submissionsListBinding2.descriptionText.toggleExpansion();
                return;
            case 1:
                int defaultFilter2 = SubmissionsFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(submissionsFragment, "this$0");
                SubmissionsListBinding submissionsListBinding3 =
                        (SubmissionsListBinding) submissionsFragment.getBinding();
                ExpandableAttachmentList expandableAttachmentList2 = submissionsListBinding3.attachmentList;
                Intrinsics.checkNotNullExpressionValue(expandableAttachmentList2, "attachments");
                ExpandableAttachmentList.toggleExpansion(expandableAttachmentList2);
                SubmissionsListBinding submissionsListBinding4 =
                        (SubmissionsListBinding) submissionsFragment.getBinding();
                submissionsListBinding4.descriptionText.toggleExpansion();
                return;
            default:
                int defaultFilter3 = SubmissionsFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(submissionsFragment, "this$0");
                SubmissionsListBinding submissionsListBinding5 =
                        (SubmissionsListBinding) submissionsFragment.getBinding();
                // The only branch that leaves the attachment list and the description alone.
                submissionsListBinding5.swipeCard.toggleSwipe();
                return;
        }
    }
}
