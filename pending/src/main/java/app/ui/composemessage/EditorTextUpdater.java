/*
 * Copies the current text of one edit field back into the model behind a data-binding layout
 * whenever that field changes, acting as the inverse listener for four different layouts. The kind
 * given at construction picks which binding class target must be and which model field receives
 * the text. Kind 0 sends a compose form's phone input to its view model's phoneText. Kinds 1 and 2
 * send an inputField to a news-schedule or assignment view model's inputText. Any other kind
 * writes a text field's content straight into a comment item's text.
 */
package app.ui.composemessage;

import eventcreate.CreateEventViewModel;

import kotlin.jvm.internal.Intrinsics;

import Y2.P_2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.common.util.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.form.TextFieldBinding;
import app.databinding.form.TextFieldBindingBase;
import app.news.databinding.FormBinding;
import app.news.databinding.FormBindingImpl;
import app.scores3.CommentItem;
import app.rooms.assignment.CreateAssignmentViewModel;
import app.news.article.NewsScheduleViewModel;
import terms.databinding.RichEditorFormBinding;
import terms.databinding.RichEditorFormBindingImpl;

/**
 * Writes the edited text of a bound input back into its model (two-way binding).
 */
public final class EditorTextUpdater implements InverseBindingListener {

    /**
     * Selects the branch in onChange and must match the concrete binding class of target, because
     * each branch casts target and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final ViewDataBinding target;

    /**
     * Reads the text with TextViewBindingAdapter.getTextString. If the view model, its holder or
     * the item is null, the write is skipped and the edit is lost.
     */
    @Override
    public final void onChange() {
        switch (kind) {
            case 0: {
                ComposeFormBinding composeBinding = (ComposeFormBindingImpl) this.target;
                String text = TextViewBindingAdapter.getTextString(composeBinding.phoneInput);
                CreateEventViewModel viewModel = composeBinding.mViewModel;
                if (viewModel != null) {
                    P_2 phoneText = viewModel.phoneText;
                    if (phoneText != null) {
                        phoneText.q(text);
                    }
                }
                break;
            }
            case 1: {
                FormBinding formBinding = (FormBindingImpl) this.target;
                String text = TextViewBindingAdapter.getTextString(formBinding.inputField);
                NewsScheduleViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    P_2 inputText = viewModel.inputText;
                    if (inputText != null) {
                        inputText.q(text);
                    }
                }
                break;
            }
            case 2: {
                RichEditorFormBinding editorBinding = (RichEditorFormBindingImpl) this.target;
                String text = TextViewBindingAdapter.getTextString(editorBinding.inputField);
                CreateAssignmentViewModel viewModel = editorBinding.mViewModel;
                if (viewModel != null) {
                    P_2 inputText = viewModel.inputText;
                    if (inputText != null) {
                        inputText.q(text);
                    }
                }
                break;
            }
            // Every kind other than 0, 1 and 2 lands here, so kind 3 and kind 7 both expect a
            // TextFieldBinding. Unlike the other branches, this one assigns the text directly to
            // the model.
            default: {
                TextFieldBindingBase fieldBinding = (TextFieldBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(fieldBinding.inputField);
                CommentItem item = fieldBinding.dataModel;
                if (item != null) {
                    // Kotlin null check on the value before it goes into the non-null text
                    // property; a null text would throw here.
                    Intrinsics.checkNotNullParameter(text, "<set-?>");
                    item.text = text;
                }
            }
        }

    }

    /**
     * Takes the binding first and the kind second, the reverse of the field order.
     */
    public EditorTextUpdater(ViewDataBinding target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
