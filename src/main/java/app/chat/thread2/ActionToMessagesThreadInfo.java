/*
 * Navigation directions from the messages thread to its info destination, holding one thread id.
 * The id goes into the Bundle as "threadId", and the action id is fixed when the object is built.
 * equals, hashCode and toString all look only at threadId.
 */
package app.chat.thread2;

import android.os.Bundle;

import com.branelor.chat.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToMessagesThreadInfo implements androidx.navigation.NavDirections {

    public final String threadId;

    public final int actionId;

    public ActionToMessagesThreadInfo(String threadId) {
        this.threadId = threadId;
        // Assigned once from the generated resource constant; the field is final, so getActionId
        // never changes for an instance.
        actionId = R.id.action_messagesThreadFragment_to_messagesThreadInfoFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();

        // The argument key is "threadId", and the destination has to read the same key.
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
                !(obj instanceof ActionToMessagesThreadInfo)
        ) {
            return false;
        }
        ActionToMessagesThreadInfo other = (ActionToMessagesThreadInfo) obj;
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
        int result = 0;
        // With result starting at 0 the value is exactly threadId.hashCode(). That needs a
        // non-null id, while equals treats two null ids as equal.
        result =
                31 * result +
                        threadId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionMessageThreadFragmentToMessagesThreadInfoFragment(" +
                "threadId=" +
                threadId +
                ")";
    }
}
