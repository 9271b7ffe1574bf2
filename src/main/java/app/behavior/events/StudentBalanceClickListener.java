package app.behavior.events;

import android.view.View;

import pbis.models.PbisStudentUI;

/**
 * The no-points mark of a student row (shown for a selected student without points once spending was
 * refused): a tap takes the student out of the selection, as unchecking the row's box does.
 */
public final class StudentBalanceClickListener implements View.OnClickListener {
    public final StudentViewHolder holder;

    public StudentBalanceClickListener(StudentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // A row already leaving the list has no position.
        if (position == -1) {
            return;
        }
        PbisStudentUI student = (PbisStudentUI) holder.adapter.getCurrentList().get(position);
        student.isSelected = false;
        holder.binding.checkBox.setChecked(false);
        holder.adapter.viewModel.onAction(new SelectItemEvent(student));
    }
}
