/*
 * Click handler shared by two views of the thread info screen, where kind picks the action. A kind
 * of 0 pops the navigation back stack, and any other value sends the attachments event to the view
 * model.
 */
package app.chat.threadinfo;

import android.view.View;

import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class ThreadInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final ThreadInfoFragment fragment;

    public ThreadInfoClickListener(ThreadInfoFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ThreadInfoFragment threadInfoFragment = this.fragment;
        // Every kind other than 0 falls to default, so a new kind needs its own case above it.
        switch (i) {
            case 0:
                int i2 = ThreadInfoFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(threadInfoFragment, "this$0");
                // Popping returns to whichever destination opened thread info.
                NavHostFragment.findNavController(threadInfoFragment).popBackStack();
                return;
            default:
                int i3 = ThreadInfoFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(threadInfoFragment, "this$0");
                // The click only reports the event; navigation is left to how the view model
                // handles it.
                threadInfoFragment.getViewModel().onEvent(NavigateToThreadAttachments.instance);
                return;
        }
    }
}
