/*
 * ThreadEvent carrying the MessageUI whose options were requested; the constructor throws on a
 * null message, so the field is non-null.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import kotlin.jvm.internal.Intrinsics;

public final class MessageOptionsRequested extends ThreadEvent {
    public final MessageUI message;

    public MessageOptionsRequested(MessageUI message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
