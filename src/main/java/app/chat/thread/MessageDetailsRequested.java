/*
 * ThreadEvent carrying the MessageUI whose details were requested; the constructor throws on a
 * null message, so the field is non-null.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDetailsRequested extends ThreadEvent {
    public final MessageUI message;

    public MessageDetailsRequested(MessageUI message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
