/*
 * Handles a tap on a message, choosing the action by the kind code given at construction. Kind 1
 * reads the assignment id from the message's association and asks the adapter's view model to
 * navigate to the submit-assignment screen. Kind 0 and every other value pass the message to the
 * adapter's onMessageClick callback.
 */
package app.messages.ui;

import app.chat.thread2.ActionToSubmitAssignment;
import app.ui.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.branelor.chat.ui.messages.thread.models.AssociationUI;
import com.branelor.chat.ui.messages.thread.models.MessageUI;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageUI message;
    public final ThreadAdapter outer;
    /**
     * Selects the onClick branch: only 1 navigates, and 0 or any other value reports the click, so
     * the 2 used by TextMessageViewHolder acts like 0.
     */
    public final int kind;

    public MessageClickListener(ThreadAdapter threadAdapter, MessageUI messageUI, int i) {
        this.kind = i;
        this.outer = threadAdapter;
        this.message = messageUI;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MessageUI messageUI = this.message;
        ThreadAdapter threadAdapter = this.outer;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(threadAdapter, "this$0");
                Intrinsics.checkNotNullParameter(messageUI, "$message");
                threadAdapter.onMessageClick.invoke(messageUI);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(threadAdapter, "this$0");
                Intrinsics.checkNotNullParameter(messageUI, "$message");
                // The cast requires an AssignmentUI association; any other association type throws
                // ClassCastException before navigation.
                String id = ((AssociationUI.AssignmentUI) messageUI.getAssociationUI()).getId();
                BaseViewModel viewModel = threadAdapter.viewModel;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(id, "assignmentId");
                viewModel.navigate(new ActionToSubmitAssignment(id));
                return;
            default:
                int DEFAULT_INDEX = TextMessageViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(threadAdapter, "this$0");
                Intrinsics.checkNotNullParameter(messageUI, "$message");
                threadAdapter.onMessageClick.invoke(messageUI);
                return;
        }
    }
}
