package app.chat.thread;

/**
 * Stateless event for a full participant list; its text differs from the class name, so match on
 * type, not on text.
 */
public final class MaxParticipantsReached implements ChatUiEvent {
    public static final MaxParticipantsReached INSTANCE = new MaxParticipantsReached();
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MaxParticipantsReached;
    }
    @Override
    public final int hashCode() {
        return -1407922585;
    }
    @Override
    public final String toString() {
        return "MaxChatThreadParticipantsReached";
    }
}
