/*
 * Chat UI event carrying a MessageUI; the constructor performs no null check, so message may be
 * null.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;

public final class MessageInfoRequested implements ChatUiEvent {
    public final MessageUI message;

    public MessageInfoRequested(MessageUI message) {
        this.message = message;
    }
}
