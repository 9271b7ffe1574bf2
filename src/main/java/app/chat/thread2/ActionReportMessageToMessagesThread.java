/*
 * Navigation directions from the report-message screen back to the messages thread. They carry the
 * thread and a report_success flag that the constructor fixes to true. getArguments packs both
 * values under the keys that MessagesThreadFragmentArgs.fromBundle reads. Equality, hashing and
 * toString are all based on the values of the two fields.
 */
package app.chat.thread2;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.chat.R;
import com.branelor.chat.ui.messages.thread.models.ThreadUI;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ActionReportMessageToMessagesThread implements androidx.navigation.NavDirections {

    public final ThreadUI thread;

    public final boolean reportSuccess;

    public ActionReportMessageToMessagesThread(ThreadUI thread) {
        this.thread = thread;
        // Because this is always true, the receiving fromBundle sees report_success=true rather
        // than its false default.
        reportSuccess = true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();

        // The test is on the declared class ThreadUI, not on the runtime object. A Parcelable
        // class is stored with putParcelable, and otherwise a Serializable one with
        // putSerializable. If the class is neither, no thread key is written and the receiver
        // reads a null thread.
        if (
                Parcelable.class.isAssignableFrom(ThreadUI.class)
        ) {
            result.putParcelable("thread",
                    (Parcelable) thread
            );
        } else if (
                Serializable.class.isAssignableFrom(ThreadUI.class)
        ) {
            result.putSerializable("thread", (Serializable) (Object) thread);
        }

        result.putBoolean("report_success", reportSuccess);

        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_reportMessageFragment_to_messagesThreadFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (
                !(obj instanceof ActionReportMessageToMessagesThread)
        ) {
            return false;
        }
        ActionReportMessageToMessagesThread other = (ActionReportMessageToMessagesThread) obj;
        if (
                !Intrinsics.areEqual(
                        thread,
                        other.thread
                )
        ) {
            return false;
        }
        return reportSuccess == other.reportSuccess;
    }

    @Override
    public final int hashCode() {
        int result = (thread == null ? 0 : thread.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the hash is
        // 31 * thread's hash plus that constant, with 0 used for a null thread.
        result = 31 * result + (
                reportSuccess ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionReportMessageFragmentToMessagesThreadFragment(" +
                "thread=" +
                thread +
                ", reportSuccess=" +
                reportSuccess +
                ')';
    }
}
