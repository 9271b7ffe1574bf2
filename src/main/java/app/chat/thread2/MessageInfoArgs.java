/*
 * Holds the navigation arguments for the message info screen: a required message and an optional
 * thread. fromBundle reads them from a Bundle, rejecting a missing or null message, and takes the
 * thread only when its key is present. Equality, hash code and text form are built from both
 * fields, with the thread allowed to be null.
 */
package app.chat.thread2;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.chat.ui.messages.thread.models.ThreadUI;

import java.io.Serializable;

import args.AnalyticsTracker;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class MessageInfoArgs implements NavArgs {
    public final MessageUI item;
    public final ThreadUI thread;

    /**
     * The constructor does not check for null; only fromBundle guarantees a non-null item, and
     * hashCode depends on that.
     */
    public MessageInfoArgs(MessageUI messageUI, ThreadUI threadUI) {
        this.item = messageUI;
        this.thread = threadUI;
    }

    public static final MessageInfoArgs fromBundle(Bundle bundle) {
        ThreadUI threadUI;
        // Validates the bundle and checks that it holds the "item" argument
        if (!AnalyticsTracker.hasArgument(bundle, "bundle", MessageInfoArgs.class, "item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // Both classes are fixed types, so this check only fails when MessageUI implements neither
        // Parcelable nor Serializable; it does not inspect the stored value.
        if (!Parcelable.class.isAssignableFrom(MessageUI.class) && !Serializable.class.isAssignableFrom(MessageUI.class)) {
            throw new UnsupportedOperationException(MessageUI.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast throws ClassCastException if the stored value has some other type.
        MessageUI messageUI = (MessageUI) bundle.get("item");
        if (messageUI == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        // A present key may still hold null, so thread can be null in either branch.
        if (bundle.containsKey("thread")) {
            if (!Parcelable.class.isAssignableFrom(ThreadUI.class) && !Serializable.class.isAssignableFrom(ThreadUI.class)) {
                throw new UnsupportedOperationException(ThreadUI.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            threadUI = (ThreadUI) bundle.get("thread");
        } else {
            threadUI = null;
        }
        return new MessageInfoArgs(messageUI, threadUI);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageInfoArgs)) {
            return false;
        }
        MessageInfoArgs messageInfoArgs = (MessageInfoArgs) obj;
        // Intrinsics.areEqual handles null on either side, so two args that both have no thread
        // compare as equal.
        return Intrinsics.areEqual(this.item, messageInfoArgs.item) && Intrinsics.areEqual(this.thread, messageInfoArgs.thread);
    }

    @Override
    public final int hashCode() {
        // Example: an item hash of 2 and no thread give 2 * 31 + 0 = 62.
        int hashCode = this.item.hashCode() * 31;
        ThreadUI threadUI = this.thread;
        return hashCode + (threadUI == null ? 0 : threadUI.hashCode());
    }

    @Override
    public final String toString() {
        // The text says MessageInfoFragmentArgs, not this class's name, so logs do not match the
        // class name.
        return "MessageInfoFragmentArgs(item=" + this.item + ", thread=" + this.thread + ")";
    }
}
