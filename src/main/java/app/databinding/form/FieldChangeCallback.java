/*
 * Two-way binding listener that copies an edited field's text into the matching ObservableText on
 * the bound CreateScoreViewModel. Instances differ only by index and share the owner binding,
 * whose viewModel is read again on every change. An edit is dropped when no view model is bound or
 * when the target ObservableText is null.
 */
package app.databinding.form;

import app.scores.create.CreateScoreViewModel;

import app.ui.dialog.ObservableText;

import androidx.databinding.InverseBindingListener;

import app.common.util.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FieldChangeCallback implements InverseBindingListener {
    /**
     * Fixed at construction. Values 0 to 3 select the first four fields, and any other value,
     * negative ones included, falls to the default branch that handles tvFor.
     */
    public final int index;
    public final FormScreenBinding owner;

    public FieldChangeCallback(FormScreenBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        ViewBindingBase binding = this.owner;
        CreateScoreViewModel viewModel;
        String str;

        String text;
        // Index to target: 0 tvActivityNameValue to firstName, 1 tvCourseName to lastName, 2
        // tvDueDate to email, 3 tvElearningTitle to phone, otherwise tvFor to address.
        switch (index) {
            case 0:
                text = TextViewBindingAdapter.getTextString(binding.tvActivityNameValue);
                viewModel = binding.viewModel;
                // viewModel stays null until the screen assigns one, and nothing is stored while
                // it is null.
                if (viewModel != null) {
                    ObservableText observableText = viewModel.firstName;
                    if (observableText != null) {
                        observableText.setText(text);
                    }
                    break;
                }
                break;
            case 1:
                text = TextViewBindingAdapter.getTextString(binding.tvCourseName);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableText observableText = viewModel.lastName;
                    if (observableText != null) {
                        observableText.setText(text);
                    }
                    break;
                }
                break;
            case 2:
                text = TextViewBindingAdapter.getTextString(binding.tvDueDate);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableText observableText = viewModel.email;
                    if (observableText != null) {
                        observableText.setText(text);
                    }
                    break;
                }
                break;
            case 3:
                text = TextViewBindingAdapter.getTextString(binding.tvElearningTitle);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableText observableText = viewModel.phone;
                    if (observableText != null) {
                        observableText.setText(text);
                    }
                    break;
                }
                break;
            default:
            str = TextViewBindingAdapter.getTextString(binding.tvFor);
            viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableText observableText = viewModel.address;
                if (observableText != null) {
                    observableText.setText(str);
                }
            }
                break;
        };
    }
}
