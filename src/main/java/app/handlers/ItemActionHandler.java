package app.handlers;

import android.view.View;

import app.assignments.AssignmentsViewModel;
import app.assignments.ExpandableViewHolder;
import app.assignments.ShareAssignmentEvent;
import assignments2.AssignmentUI2;

/**
 * The share action behind an assignment row's swipe card (AssignmentsAdapter passes kind 7): the
 * card closes and the view model posts a ShareAssignmentEvent, which AssignmentsFragment turns into
 * the share sheet for the assignment's link.
 */
public final class ItemActionHandler implements View.OnClickListener {
    public final int kind;
    public final AssignmentsViewModel viewModel;
    public final AssignmentUI2 assignment;
    public final ExpandableViewHolder holder;

    public ItemActionHandler(int kind, AssignmentsViewModel viewModel, AssignmentUI2 assignment, ExpandableViewHolder holder) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.assignment = assignment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.binding.swipeCard.resetSwipe();
        this.viewModel.events.setValue(new ShareAssignmentEvent(this.assignment));
    }
}
