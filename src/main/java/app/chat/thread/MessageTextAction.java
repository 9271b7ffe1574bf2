/*
 * Thread action holding one message id, stored unchecked, so it may be null.
 */
package app.chat.thread;

public final class MessageTextAction implements ThreadAction
{
    public final String messageId;
    
    public MessageTextAction(final String messageId) {
        this.messageId = messageId;
    }
}
