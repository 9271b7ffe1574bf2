/*
 * Chat UI event carrying an edited MessageUI; the constructor throws on a null message, so the
 * field is non-null.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEdited implements ChatUiEvent {
    public final MessageUI message;

    public MessageEdited(MessageUI message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
