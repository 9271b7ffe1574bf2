package app.chat.thread;

/**
 * Stateless event raised when a message fails to send; compare by type, not by identity.
 */
public final class FailedToSendMessage implements ChatUiEvent {
    public static final FailedToSendMessage INSTANCE = new FailedToSendMessage();
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FailedToSendMessage;
    }
    @Override
    public final int hashCode() {
        return -1265614324;
    }
    @Override
    public final String toString() {
        return "FailedToSendMessage";
    }
}
