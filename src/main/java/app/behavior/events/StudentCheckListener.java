package app.behavior.events;

import android.widget.CompoundButton;

import app.databinding.ItemCheckBoxBinding;
import pbis.models.PbisStudentUI;

/**
 * A student row's check box: the student case of attachments.AttachmentCheckListener (mode 1), whose
 * audio case belongs to the chat thread's attachments.
 */
public final class StudentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StudentViewHolder holder;
    public final PbisStudentUI student;
    public final StudentRewardAdapter adapter;

    public StudentCheckListener(StudentViewHolder holder, PbisStudentUI student, StudentRewardAdapter adapter) {
        this.holder = holder;
        this.student = student;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ItemCheckBoxBinding binding = holder.binding;
        // Only react to changes made by the user, not by rebinding
        if (binding.checkBox.isPressed()) {
            student.isSelected = isChecked;
            adapter.viewModel.onAction(new SelectItemEvent(student));
        }
        // The second image is hidden on any uncheck, pressed or not.
        if (!isChecked) {
            binding.secondImage.setVisibility(8);
        }
    }
}
