/*
 * Thread event carrying a non-null message; equality and hash code follow that message alone, so
 * two events for equal messages compare equal.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;

import kotlin.jvm.internal.Intrinsics;

public final class UnreportMessageDialog extends ThreadEvent {

    public final MessageUI message;

    public UnreportMessageDialog(MessageUI messageUI) {
        Intrinsics.checkNotNullParameter(messageUI, "message");
        this.message = messageUI;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreportMessageDialog)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((UnreportMessageDialog) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    /**
     * The label reads ShowUnreportMessageBottomSheetDialog rather than the class name, so logs
     * show that text.
     */
    public final String toString() {
        return "ShowUnreportMessageBottomSheetDialog(message=" + this.message + ")";
    }
}
