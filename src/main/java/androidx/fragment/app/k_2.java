package androidx.fragment.app;

import app.ui.dialog.BackDestination;
import app.ui.dialog.BaseBindingFragment;
import app.ui.dialog.CancelDestination;
import app.ui.dialog.NavigationCommand;
import app.ui.dialog.ToDirections;
import app.chat.thread.NavigateToMessageThread;
import eventcreate.LinkTextDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

/**
 * Merged fragment callbacks; kind picks the callback. 22: a BaseBindingFragment's navigation
 * events: each NavigationCommand is taken once; To navigates to its directions, Back pops the
 * back stack, Cancel finishes the activity. 20: a message bottom sheet watching its thread's
 * dialog events: a result of its request (NavigateToMessageThread on success, Primary on error)
 * closes the sheet; Secondary, the reset value, leaves it open. 24: the link-text dialog's button
 * hands both inputs, as text, to its click handler and then dismisses the dialog.
 */
public final class k_2 implements Function1 {
    public final int kind;
    public final Object owner;

    public k_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20: {
                DialogFragment sheet = (DialogFragment) this.owner;
                if (value instanceof NavigateToMessageThread || value == app.chat.thread.NavigationCommand.Primary) {
                    sheet.dismiss();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                // The sender box's send (r_2's end icon): the text goes to the thread screen's view
                // model as a message, and the field is emptied.
                com.branelor.chat.ui.messages.thread.senderbox.SenderCenterBox box =
                        (com.branelor.chat.ui.messages.thread.senderbox.SenderCenterBox) this.owner;
                if (box.listener != null) {
                    ((com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment) box.listener)
                            .getViewModel().onSendMessage((String) value);
                    box.messageInput.setText("");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                BaseBindingFragment fragment = (BaseBindingFragment) this.owner;
                Object event = ((NavigationCommand) value).consume();
                if (event instanceof ToDirections) {
                    NavHostFragment.findNavController(fragment).navigate(((ToDirections) event).directions);
                } else if (event instanceof BackDestination) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                } else if (event instanceof CancelDestination) {
                    fragment.requireActivity().finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                LinkTextDialogFragment fragment = (LinkTextDialogFragment) this.owner;
                if (fragment.clickHandler != null) {
                    fragment.clickHandler.invoke(String.valueOf(fragment.binding.firstInput.getText()),
                            String.valueOf(fragment.binding.secondInput.getText()));
                }
                fragment.dismiss();
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                // ImageEditViewModel's selected-image mediator (source: the images list): the image
                // of the new list that is marked selected, or null when none is.
                app.imageeditor.ImageEditViewModel viewModel = (app.imageeditor.ImageEditViewModel) this.owner;
                app.imageeditor.ImageEdit selected = null;
                for (Object item : (java.util.List) value) {
                    if (((app.imageeditor.ImageEdit) item).selected) {
                        selected = (app.imageeditor.ImageEdit) item;
                        break;
                    }
                }
                viewModel.selectedIndex.setValue(selected);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("k_2 kind " + this.kind);
        }
    }
}
