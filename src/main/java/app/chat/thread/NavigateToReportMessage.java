/*
 * ThreadEvent carrying a MessageUI; its equality, hash and string all come from that message.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToReportMessage extends ThreadEvent {
    public final MessageUI message;

    public NavigateToReportMessage(MessageUI message) {
        // The null check lets hashCode call message.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToReportMessage)) {
            return false;
        }
        // Two events are equal exactly when their messages are equal by MessageUI.equals.
        return Intrinsics.areEqual(this.message, ((NavigateToReportMessage) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as NavigateToReportMessage(message=...) using the message's own toString.
        return "NavigateToReportMessage(message=" + this.message + ")";
    }
}
