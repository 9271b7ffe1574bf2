/*
 * Handles the buttons of the graded assignment detail screen through one listener type, picked by
 * an action code. Code 0 submits a grade, 1 moves to the next submission, 2 moves to the previous
 * one, and any other code cancels through the view model. Every branch reads the fragment's view
 * model or binding at click time, and moves write selectedSubmission from the view model's
 * submissions list, so both must be ready before a click arrives.
 */
package app.submissions;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.branelor.thrillshare.submissions.list.GradedAssignmentDetailFragment;
import com.branelor.thrillshare.submissions.list.models.AssignmentUI;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import dispatchers.DispatchersProvider;

import kotlin.jvm.internal.Intrinsics;

import app.submissions.binding.AssignmentDetailBinding;

public final class GradedAssignmentClickListener implements View.OnClickListener {
    public final int action;
    public final GradedAssignmentDetailFragment fragment;

    public GradedAssignmentClickListener(GradedAssignmentDetailFragment gradedAssignmentDetailFragment, int action) {
        this.action = action;
        this.fragment = gradedAssignmentDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GradedAssignmentDetailFragment gradedAssignmentDetailFragment = this.fragment;
        switch (action) {
            case 0:
                int defaultPosition = GradedAssignmentDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(gradedAssignmentDetailFragment, "this$0");
                SubmissionPagerViewModel viewModel = gradedAssignmentDetailFragment.getViewModel();
                // The assignment comes from the fragment's navigation arguments; a missing
                // assignment or id becomes an empty string, so the grade call always gets non-null
                // ids.
                AssignmentUI assignmentUI = gradedAssignmentDetailFragment.getArgs().assignment;
                String assignmentId = assignmentUI != null ? assignmentUI.getId() : null;
                if (assignmentId == null) {
                    assignmentId = "";
                }
                // The submission being graded is read from currentSubmission, not
                // selectedSubmission; with no value its id also becomes an empty string.
                SubmissionUI submissionUI = (SubmissionUI) gradedAssignmentDetailFragment.getViewModel().currentSubmission.getValue();
                String currentId = submissionUI != null ? submissionUI.getId() : null;
                String submissionId = currentId != null ? currentId : "";
                // String.valueOf turns a null text into the string "null" rather than failing, so
                // the grade and comment passed on are never null.
                String gradeInput =
                        String.valueOf(((AssignmentDetailBinding) gradedAssignmentDetailFragment.getBinding()).gradeText.getText());
                String commentInput =
                        String.valueOf(((AssignmentDetailBinding) gradedAssignmentDetailFragment.getBinding()).commentText.getText());
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                ((DispatchersProvider) viewModel.dispatchers).getClass();
                // The grade is submitted on the IO dispatcher inside the view model's scope, so
                // the work stays off the main thread and is cancelled together with the view
                // model.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitGradeAction(viewModel, submissionId, gradeInput, commentInput, assignmentId, null));
                return;
            case 1:
                int defaultPosition2 = GradedAssignmentDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(gradedAssignmentDetailFragment, "this$0");
                ((AssignmentDetailBinding) gradedAssignmentDetailFragment.getBinding()).setHasNext(gradedAssignmentDetailFragment.getViewModel().hasNext());
                SubmissionPagerViewModel viewModel2 = gradedAssignmentDetailFragment.getViewModel();
                if (viewModel2.hasNext()) {
                    MutableLiveData selected =
                            viewModel2.selectedSubmission;
                    List list =
                            (List) viewModel2.submissions.getValue();
                    // With a null list the selection is set to null; otherwise the row at
                    // nextIndex becomes the selected submission.
                    selected.setValue(list != null ? (SubmissionUI) list.get(viewModel2.nextIndex()) : null);
                }
                return;
            case 2:
                int defaultPosition3 = GradedAssignmentDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(gradedAssignmentDetailFragment, "this$0");
                ((AssignmentDetailBinding) gradedAssignmentDetailFragment.getBinding()).setHasNext(gradedAssignmentDetailFragment.getViewModel().hasNext());
                SubmissionPagerViewModel viewModel3 = gradedAssignmentDetailFragment.getViewModel();
                // A negative previousIndex means there is no earlier submission and the click does
                // nothing. previousIndex is read again for the lookup, so it must return the same
                // value both times.
                if (viewModel3.previousIndex() >= 0) {
                    MutableLiveData selected2 =
                            viewModel3.selectedSubmission;
                    List list2 =
                            (List) viewModel3.submissions.getValue();
                    selected2.setValue(list2 != null ? (SubmissionUI) list2.get(viewModel3.previousIndex()) : null);
                }
                return;
            default:
                int defaultPosition4 = GradedAssignmentDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(gradedAssignmentDetailFragment, "this$0");
                // Any action code other than 0, 1 or 2 lands here.
                gradedAssignmentDetailFragment.getViewModel().cancel();
                return;
        }
    }
}
