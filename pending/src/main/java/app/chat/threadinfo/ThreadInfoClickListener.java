package app.chat.threadinfo;

import android.view.View;

import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment;

/**
 * One listener class serves two buttons; kind 0 goes back via the nav controller, any other value
 * asks the view model to open attachments.
 */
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
        switch (i) {
            case 0:
                int i2 = ThreadInfoFragment.REQUEST_CODE;
                Ub.c_2.B(threadInfoFragment, "this$0");
                Ub.c_2.U(threadInfoFragment).q();
                return;
            // Every nonzero kind lands here, not just 1.
            default:
                int i3 = ThreadInfoFragment.REQUEST_CODE;
                Ub.c_2.B(threadInfoFragment, "this$0");
                threadInfoFragment.getViewModel().onEvent(NavigateToThreadAttachments.instance);
                return;
        }
    }
}
