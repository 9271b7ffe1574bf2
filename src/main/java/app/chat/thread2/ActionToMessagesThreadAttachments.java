/*
 * Navigation directions to the thread attachments destination, carrying a single thread id.
 * getArguments puts the id into the Bundle under "threadId". The action id is set once in the
 * constructor from a generated resource constant. Equality and hashing depend only on threadId.
 */
package app.chat.thread2;

import android.os.Bundle;

import com.branelor.chat.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToMessagesThreadAttachments implements androidx.navigation.NavDirections {

    public final String threadId;

    public final int actionId;

    public ActionToMessagesThreadAttachments(String threadId) {
        this.threadId = threadId;
        // Kept in a field, but it is assigned only here and is final, so every instance returns
        // the same action id.
        actionId = R.id.action_messagesThreadFragment_to_messagesThreadAttachmentsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();

        // The key "threadId" must match the argument name the destination reads; putString stores
        // a null id as a null value.
        result.putString("threadId",
                threadId
        );

        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (
                !(obj instanceof ActionToMessagesThreadAttachments)
        ) {
            return false;
        }
        ActionToMessagesThreadAttachments other = (ActionToMessagesThreadAttachments) obj;
        if (
                !Intrinsics.areEqual(
                        threadId,
                        other.threadId
                )
        ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from 0, the multiply-by-31 step adds nothing, so the result is just
        // threadId.hashCode(). This dereferences threadId, whereas equals accepts null through
        // Intrinsics.areEqual.
        int result = 0;
        result =
                31 * result +
                        threadId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionMessageThreadFragmentToMessagesThreadAttachmentsFragment(" +
                "threadId=" +
                threadId +
                ")";
    }
}
