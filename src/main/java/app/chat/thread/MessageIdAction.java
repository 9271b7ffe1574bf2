/*
 * Thread action carrying only a message id, which may be null.
 */
package app.chat.thread;

public final class MessageIdAction implements ThreadAction
{
    public final String messageId;
    
    public MessageIdAction(final String messageId) {
        this.messageId = messageId;
    }
}
