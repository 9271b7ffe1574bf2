/*
 * Navigation directions from thread info to the thread attachments screen, carrying the thread id
 * as the "threadId" string argument. Equality and hash depend only on that id.
 */
package app.chat.threadinfo;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToAttachmentsAction implements NavDirections {
    public final int actionId;
    public final String threadId;

    public NavigateToAttachmentsAction(String str) {
        this.threadId = str;
        // The action id is the same for every instance, so two instances differ only in threadId.
        this.actionId = com.branelor.chat.R.id.action_ThreadInfoFragment_to_MessagesThreadAttachmentsFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under "threadId" as given. An empty id, which the event handler passes when no
        // thread is loaded, goes in unchanged.
        bundle.putString("threadId", this.threadId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.threadId.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionThreadInfoFragmentToMessagesThreadAttachmentsFragment(threadId=" + this.threadId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToAttachmentsAction) || !Intrinsics.areEqual(this.threadId, ((NavigateToAttachmentsAction) obj).threadId)) {
            return false;
        }
        return true;
    }
}
