/*
 * Chat UI event carrying a deleted MessageUI; the constructor throws on a null message, so the
 * field is non-null.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDeleted implements ChatUiEvent {
    public final MessageUI message;

    public MessageDeleted(MessageUI message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
