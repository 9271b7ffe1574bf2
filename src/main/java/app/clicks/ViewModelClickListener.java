package app.clicks;

import android.view.View;

import app.assignments.AssignmentsViewModel;
import assignments2.AssignmentUI2;

import com.branelor.thrillshare.MainNavDirections;

/**
 * The open action behind an assignment row's swipe card (AssignmentsAdapter passes kind 19): the
 * view model navigates to the assignment's details.
 */
public final class ViewModelClickListener implements View.OnClickListener {
    public final int kind;
    public final AssignmentsViewModel viewModel;
    public final AssignmentUI2 assignment;

    public ViewModelClickListener(int kind, AssignmentsViewModel viewModel, AssignmentUI2 assignment) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.assignment = assignment;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.navigate(MainNavDirections.Companion.actionGlobalAssignmentDetails(this.assignment.id));
    }
}
