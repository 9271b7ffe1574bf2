package app.databinding2;

import android.view.View;

import androidx.navigation.NavDirections;

import app.assignments.ActionAssignmentsToGradedSubmissions;
import app.assignments.ActionAssignmentsToPreviewGoogleClassroom;
import app.assignments.ActionAssignmentsToSubmissions;
import app.assignments.AssignmentsViewModel;
import assignments2.AssignmentUI2;

/**
 * The assignment row's open button (case 14 of app.ui.clicks.DispatchingClickListener, which waits
 * with the other screens it names): a Google Classroom assignment opens its preview, a graded one
 * its graded submissions, any other its submissions.
 */
public final class AssignmentCardClickListener implements View.OnClickListener {
    public final AttachmentListBinding binding;

    public AssignmentCardClickListener(AttachmentListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        AssignmentUI2 assignment = this.binding.mAttachmentState;
        AssignmentsViewModel viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            NavDirections direction;
            if (assignment.googleClassroomId.length() > 0) {
                direction = new ActionAssignmentsToPreviewGoogleClassroom(assignment.id);
            } else if ("ASSIGNMENT_TYPE_GRADED".equals(assignment.assignmentType)) {
                direction = new ActionAssignmentsToGradedSubmissions(assignment.id);
            } else {
                direction = new ActionAssignmentsToSubmissions(assignment.id);
            }
            viewModel.navigate(direction);
        }
    }
}
