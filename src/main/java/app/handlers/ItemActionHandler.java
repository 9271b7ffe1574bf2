package app.handlers;

import android.view.View;

import app.assignments.AssignmentsViewModel;
import app.assignments.ExpandableViewHolder;
import app.messages.ui.MessageActionClickListener;
import assignments2.AssignmentUI2;

/**
 * The click of an assignment row's primary fab, under the name AssignmentsAdapter gives it (kind 7):
 * it takes the arguments of the first commit's MessageActionClickListener case 7 and hands the click
 * on to it, which asks "are you sure?" and marks the assignment completed on confirm
 * (AssignmentConfirmAction).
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
        new MessageActionClickListener(this.kind, this.viewModel, this.assignment, this.holder).onClick(view);
    }
}
