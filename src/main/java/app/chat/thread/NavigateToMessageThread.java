/*
 * Navigation event carrying a message id; the constructor throws on a null id, so the field is
 * non-null.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToMessageThread extends NavigationEvent {
    public final String messageId;

    public NavigateToMessageThread(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }
}
