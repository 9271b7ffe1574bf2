package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.chat.thread.NavigateToAttachmentsObject;
import app.chat.thread.NavigateToThreadInfoObject;
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;
import com.branelor.thrillshare.R;

/**
 * The thread screen's toolbar menu (messages_thread_menu, inflated for an existing thread): the
 * info item opens the thread's info, the attachments item its attachments, through the view
 * model's events.
 */
public final class ThreadMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final MessagesThreadFragment fragment;
    public final int kind;

    public ThreadMenuClickListener(MessagesThreadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_thread_info) {
            fragment.getViewModel().handleAction(NavigateToThreadInfoObject.INSTANCE);
            return true;
        }
        if (id == R.id.menu_thread_attachments) {
            fragment.getViewModel().handleAction(NavigateToAttachmentsObject.INSTANCE);
            return true;
        }
        return false;
    }
}
