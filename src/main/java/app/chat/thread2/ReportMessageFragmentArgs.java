/*
 * Typed arguments of the report-message screen: a required message item and an optional thread.
 * fromBundle validates the item strictly. It throws IllegalArgumentException when the item is
 * missing or null, while a missing thread key just yields null. equals, hashCode and toString use
 * both fields.
 */
package app.chat.thread2;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.chat.ui.messages.thread.models.ThreadUI;

import java.io.Serializable;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportMessageFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * Non-null whenever built through fromBundle; the public constructor does not check it.
     */
    public final MessageUI item;

    public final ThreadUI thread;

    public ReportMessageFragmentArgs(MessageUI item, ThreadUI thread) {
        this.item = item;
        this.thread = thread;
    }

    public static final ReportMessageFragmentArgs fromBundle(Bundle bundle) {

        MessageUI item;
        ThreadUI thread;

        // The item is checked through AnalyticsTracker.hasArgument, while thread below uses plain
        // containsKey.
        if (AnalyticsTracker.hasArgument(
                bundle,
                "bundle",
                ReportMessageFragmentArgs.class,
                "item"
        )) {
            // This class check comes before the read, so an unsupported MessageUI type fails with
            // UnsupportedOperationException rather than as a bad cast.
            if (
                    !Parcelable.class.isAssignableFrom(MessageUI.class) &&
                            !Serializable.class.isAssignableFrom(MessageUI.class)
            ) {
                throw new UnsupportedOperationException(
                        MessageUI.class.getName().concat(
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                );
            }
            item = (MessageUI) bundle.get("item");
            // A key that is present but holds null is rejected as well, because the item must be
            // non-null.
            if (item == null) {
                throw new IllegalArgumentException(
                        "Argument \"item\" is marked as non-null but was passed a null value."
                );
            }
        } else {
            // item has no default, so a bundle without it cannot produce these args at all.
            throw new IllegalArgumentException(
                    "Required argument \"item\" is missing and does not have an android:defaultValue"
            );
        }

        if (bundle.containsKey("thread")) {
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
            // Unlike item, a present key holding null is accepted here and produces a null thread.
            thread = (ThreadUI) bundle.get("thread");
        } else {
            thread = null;
        }

        return new ReportMessageFragmentArgs(
                item,
                thread
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (
                !(obj instanceof ReportMessageFragmentArgs)
        ) {
            return false;
        }
        ReportMessageFragmentArgs other = (ReportMessageFragmentArgs) obj;
        if (
                !Intrinsics.areEqual(
                        item,
                        other.item
                )
        ) {
            return false;
        }
        // Intrinsics.areEqual treats two null threads as equal, so args with the same item and no
        // thread compare equal.
        return Intrinsics.areEqual(
                thread,
                other.thread
        );
    }

    @Override
    public final int hashCode() {
        // item is hashed directly, while a null thread contributes 0. For example, with no thread
        // the result is 31 * item.hashCode().
        int result = item.hashCode();
        return 31 * result + (
                thread == null ? 0
                        : thread.hashCode()
        );
    }

    @Override
    public final String toString() {
        return "ReportMessageFragmentArgs(" +
                "item=" +
                item +
                ", thread=" +
                thread +
                ')';
    }
}
