package app.chat.thread;

import checks.Checks;

/**
 * Event for one message; messageId must not be null.
 */
public final class MessageIdEvent extends ThreadEvent
{
    public final String messageId;
    
    public MessageIdEvent(final String messageId) {
        Checks.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }
}
