/*
 * Handles four click actions for GradedSubmissionsFragment, with the branch fixed by actionId at
 * construction. Ids 0 and 1 both toggle the attachments list's expansion and then collapse the
 * instructions view, so opening the attachments never leaves the instructions open beside them. Id
 * 2 starts SubmissionResultDispatcher for the current assignment on the view model's scope, and
 * any other id toggles the card view's swipe. Each click reads the fragment's binding afresh and
 * casts it to AssignmentDetailBinding2.
 */
package app.submissions;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import app.submissions.binding.AssignmentDetailBinding2;
import kotlin.jvm.internal.Intrinsics;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.thrillshare.submissions.list.GradedSubmissionsFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class GradedSubmissionsClickListener implements View.OnClickListener {

    /**
     * Chosen by whoever creates the listener; ids 0 and 1 run the same code, and any value outside
     * 0 to 2 falls through to the swipe toggle.
     */
    public final int actionId;
    public final GradedSubmissionsFragment fragment;

    public GradedSubmissionsClickListener(GradedSubmissionsFragment gradedSubmissionsFragment, int i) {
        this.actionId = i;
        this.fragment = gradedSubmissionsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                int i = GradedSubmissionsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ExpandableAttachmentList expandableAttachmentList = ((AssignmentDetailBinding2) this.fragment.getBinding()).attachments;
                Intrinsics.checkNotNullExpressionValue(expandableAttachmentList, "attachments");
                ExpandableAttachmentList.toggleExpansion(expandableAttachmentList);
                ((AssignmentDetailBinding2) this.fragment.getBinding()).instructionsView.collapse();
                return;
            case 1:
                int i2 = GradedSubmissionsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ExpandableAttachmentList expandableAttachmentList2 = ((AssignmentDetailBinding2) this.fragment.getBinding()).attachments;
                Intrinsics.checkNotNullExpressionValue(expandableAttachmentList2, "attachments");
                ExpandableAttachmentList.toggleExpansion(expandableAttachmentList2);
                ((AssignmentDetailBinding2) this.fragment.getBinding()).instructionsView.collapse();
                return;
            case 2:
                int i3 = GradedSubmissionsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                SubmissionViewModel viewModel = this.fragment.getViewModel();
                // The id is read at click time, so the job works on whichever assignment
                // loadAssignment stored last.
                String str = viewModel.assignmentId;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // The job runs on ioDispatcher and belongs to viewModelScope, so it is cancelled
                // when the view model is cleared, not when the fragment's view goes away.
                BuildersKt.launch(viewModelScope, viewModel.ioDispatcher, CoroutineStart.DEFAULT, new SubmissionResultDispatcher(viewModel, str, null));
                return;
            default:
                int i4 = GradedSubmissionsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ((AssignmentDetailBinding2) this.fragment.getBinding()).cardView.toggleSwipe();
                return;
        }
    }
}
