/*
 * Thread event pairing a message id with text; the id must be non-null, but text may be null.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;

public final class MessageIdWithText extends ThreadEvent
{
    public final String messageId;
    public final String text;
    
    public MessageIdWithText(final String messageId, final String text) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.text = text;
    }
}
