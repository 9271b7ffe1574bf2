/*
 * Thread event carrying a message id; the constructor rejects null with an exception from Kotlin's
 * Intrinsics.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;

public final class MessageIdEvent extends ThreadEvent
{
    public final String messageId;
    
    public MessageIdEvent(final String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }
}
