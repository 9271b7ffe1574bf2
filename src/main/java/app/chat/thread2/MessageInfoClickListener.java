/*
 * Handles the clicks on the message info screen, with one listener instance per button told apart
 * by actionId. Each branch either navigates up from the fragment or hands the view model one Seen
 * or Sent action.
 */
package app.chat.thread2;

import android.view.View;

import app.chat.thread.MessageIdAction;
import app.chat.thread.MessageTextAction;
import com.branelor.chat.ui.messages.thread.presentation.MessageInfoFragment;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageInfoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value besides 0 to 3, negative ones included, takes the default
     * branch.
     */
    public final int actionId;
    /**
     * The listener holds a strong reference to the fragment for as long as the view that owns it
     * exists.
     */
    public final MessageInfoFragment fragment;

    public MessageInfoClickListener(MessageInfoFragment messageInfoFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = messageInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        MessageInfoFragment messageInfoFragment = this.fragment;
        // 0 navigates back, the others switch between the "Seen" and "Sent" lists
        switch (actionId) {
            case 0:
                int backTab = MessageInfoFragment.DEFAULT_TAB;
                // Throws a null-pointer exception if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(messageInfoFragment, "this$0");
                // Pops the fragment's own destination from the back stack through its
                // NavController.
                FragmentKt.findNavController(messageInfoFragment).navigateUp();
                return;
            case 1:
                int seenTextTab = MessageInfoFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(messageInfoFragment, "this$0");
                // Text actions carry the tab label; the view model decides what the Seen label
                // does.
                messageInfoFragment.getViewModel().dispatch(new MessageTextAction("Seen"));
                return;
            case 2:
                int sentTextTab = MessageInfoFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(messageInfoFragment, "this$0");
                messageInfoFragment.getViewModel().dispatch(new MessageTextAction("Sent"));
                return;
            case 3:
                int seenIdTab = MessageInfoFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(messageInfoFragment, "this$0");
                // Ids 3 and default send MessageIdAction, so the same labels lead to a different
                // action type than ids 1 and 2.
                messageInfoFragment.getViewModel().dispatch(new MessageIdAction("Seen"));
                return;
            default:
                int sentIdTab = MessageInfoFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(messageInfoFragment, "this$0");
                messageInfoFragment.getViewModel().dispatch(new MessageIdAction("Sent"));
                return;
        }
    }
}
