/*
 * Typed arguments of the messages thread screen: an optional thread and a report_success flag.
 * These are the values ActionReportMessageToMessagesThread writes into its Bundle. fromBundle
 * reads each value when it is present and otherwise falls back to null for the thread and false
 * for the flag. equals, hashCode and toString cover both fields.
 */
package app.chat.thread2;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.chat.ui.messages.thread.models.ThreadUI;

import java.io.Serializable;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesThreadFragmentArgs implements androidx.navigation.NavArgs {

    public final ThreadUI thread;

    public final boolean reportSuccess;

    public MessagesThreadFragmentArgs(ThreadUI thread, boolean reportSuccess) {
        this.thread = thread;
        this.reportSuccess = reportSuccess;
    }

    public static final MessagesThreadFragmentArgs fromBundle(Bundle bundle) {

        ThreadUI thread;
        boolean reportSuccess;

        // AnalyticsTracker.hasArgument receives the bundle, its parameter name, this class and the
        // key. If it returns false, thread becomes null rather than raising an error, unlike the
        // required item in ReportMessageFragmentArgs.
        if (AnalyticsTracker.hasArgument(
                bundle,
                "bundle",
                MessagesThreadFragmentArgs.class,
                "thread"
        )) {
            // The class is checked before the read, so a ThreadUI that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException and never reaches the cast.
            if (
                    !Parcelable.class.isAssignableFrom(ThreadUI.class) &&
                            !Serializable.class.isAssignableFrom(ThreadUI.class)
            ) {
                throw new UnsupportedOperationException(
                        ThreadUI.class.getName().concat(
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                );
            }
            // bundle.get returns whatever is stored: a stored null gives a null thread, and a
            // value of another type fails the cast with ClassCastException.
            thread = (ThreadUI) bundle.get("thread");
        } else {
            thread = null;
        }

        // An absent report_success key reads as false, so the screen sees a finished report only
        // when the bundle carries true.
        if (bundle.containsKey("report_success")) {
            reportSuccess = bundle.getBoolean("report_success");
        } else {
            reportSuccess = false;
        }

        return new MessagesThreadFragmentArgs(
                thread,
                reportSuccess
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (
                !(obj instanceof MessagesThreadFragmentArgs)
        ) {
            return false;
        }
        MessagesThreadFragmentArgs other = (MessagesThreadFragmentArgs) obj;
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
        // Uses the same 1231/1237 Boolean hash constants as the directions class; for example, a
        // null thread with the flag true hashes to 1231.
        result = 31 * result + (
                reportSuccess ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "MessagesThreadFragmentArgs(" +
                "thread=" +
                thread +
                ", reportSuccess=" +
                reportSuccess +
                ')';
    }
}
