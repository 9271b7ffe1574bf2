/*
 * Handles clicks on the add-note screen, and the type code fixed at construction picks the action.
 * Type 0 reloads the fragment's note view model. Any other value submits the current note.
 */
package app.behavior.events;

import android.view.View;

import app.databinding.FormToolbarBinding;
import com.branelor.pbis.behavior.ui.AddNoteFragment;

public final class AddNoteClickListener implements View.OnClickListener {
    public final int type;
    public final AddNoteFragment fragment;

    public AddNoteClickListener(AddNoteFragment addNoteFragment, int type) {
        this.type = type;
        this.fragment = addNoteFragment;
    }

    @Override
    public final void onClick(View view) {
        int classInit = AddNoteFragment.CLASS_INIT;
        switch (this.type) {
            case 0:
                this.fragment.getNoteViewModel().reload();
                return;
            default:
                BehaviorViewModel viewModel = this.fragment.getNoteViewModel();
                boolean checked = ((FormToolbarBinding) this.fragment.getBinding()).checkBox.isChecked();
                // The text and the checkbox state are read from the binding at click time, so the
                // event carries what is on screen when the button is pressed.
                String note = String.valueOf(((FormToolbarBinding) this.fragment.getBinding()).inputField.getText());
                viewModel.onAction(new SubmitNoteClickedEvent(note, checked));
                return;
        }
    }
}
