package app.databinding2;

import android.view.View;

import androidx.navigation.NavDirections;

import app.assignments.ActionAssignmentsToGradedSubmissions;
import app.assignments.ActionAssignmentsToPreviewGoogleClassroom;
import app.assignments.ActionAssignmentsToSubmissions;
import app.assignments.AssignmentsViewModel;
import assignments2.AssignmentUI2;

/**
 * The assignment card's submissions button (AttachmentListBinding; the merged
 * app.ui.clicks.DispatchingClickListener's kind 14): a Classroom assignment opens its Classroom
 * preview, a graded one its graded submissions, any other its submissions. Nothing happens while
 * no view model is bound.
 */
public final class AssignmentCardClickListener implements View.OnClickListener {
    public final ExpandableListBinding binding;

    public AssignmentCardClickListener(ExpandableListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        AssignmentUI2 assignment = this.binding.mAttachmentState;
        AssignmentsViewModel viewModel = this.binding.mViewModel;
        if (viewModel == null) {
            return;
        }
        String id = assignment.id;
        NavDirections direction;
        if (assignment.googleClassroomId.length() > 0) {
            direction = new ActionAssignmentsToPreviewGoogleClassroom(id);
        } else if ("ASSIGNMENT_TYPE_GRADED".equals(assignment.assignmentType)) {
            direction = new ActionAssignmentsToGradedSubmissions(id);
        } else {
            direction = new ActionAssignmentsToSubmissions(id);
        }
        viewModel.navigate(direction);
    }
}
