package app.ui.composemessage;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rooms.assignment.CreateAssignmentViewModel;
import terms.databinding.RichEditorFormBinding;

/**
 * The assignment form's two-way title binding (case 2 of the merged EditorTextUpdater, which
 * waits): the edited title is written into the view model's title field; with no view model bound
 * the text is dropped.
 */
public final class AssignmentTitleTextUpdater implements InverseBindingListener {
    public final RichEditorFormBinding target;

    public AssignmentTitleTextUpdater(RichEditorFormBinding target) {
        this.target = target;
    }

    @Override
    public final void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.target.titleInput);
        CreateAssignmentViewModel viewModel = this.target.viewModel;
        if (viewModel != null) {
            viewModel.titleItem.setText(text);
        }
    }
}
