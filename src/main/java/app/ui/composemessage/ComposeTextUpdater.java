package app.ui.composemessage;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.dialog.ObservableText;
import eventcreate.CreateEventViewModel;

/**
 * The event form's two-way title binding (case 0 of the merged EditorTextUpdater, which waits): the
 * text typed in the form's title field (phoneInput, shown from the view model's navigateBack) is
 * written back into that field; with no view model bound the text is dropped.
 */
public final class ComposeTextUpdater implements InverseBindingListener {
    public final int kind;
    public final ComposeFormBinding target;

    /**
     * The argument order is (target, kind), as the merged listener takes them.
     */
    public ComposeTextUpdater(ComposeFormBinding target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.target.phoneInput);
        CreateEventViewModel viewModel = this.target.mViewModel;
        if (viewModel != null) {
            ObservableText titleText = viewModel.navigateBack;
            if (titleText != null) {
                titleText.setText(text);
            }
        }
    }
}
