/*
 * Thread state wrapping a loaded thread's non-null ThreadUI. Two states are equal exactly when
 * their ThreadUI values are equal, and the hash code is the ThreadUI's, so it behaves as a value.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.ThreadUI;

import kotlin.jvm.internal.Intrinsics;

public final class ExistingThread implements ThreadState {

    public final ThreadUI threadUI;

    public ExistingThread(ThreadUI threadUI) {
        Intrinsics.checkNotNullParameter(threadUI, "threadUI");
        this.threadUI = threadUI;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExistingThread)) {
            return false;
        }
        return Intrinsics.areEqual(this.threadUI, ((ExistingThread) obj).threadUI);
    }

    public final int hashCode() {
        return this.threadUI.hashCode();
    }

    public final String toString() {
        return "ExistingThread(threadUI=" + this.threadUI + ")";
    }
}
