/*
 * Data-less chat UI event with a shared INSTANCE; every instance equals every other.
 */
package app.chat.thread;

public final class ParticipantsReachedFromBroadcastToMessagesObject implements ChatUiEvent {
    public static final ParticipantsReachedFromBroadcastToMessagesObject INSTANCE = new ParticipantsReachedFromBroadcastToMessagesObject();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ParticipantsReachedFromBroadcastToMessagesObject)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Constant hash matches that equality, so set and map lookups treat all instances as one
        // key.
        return 2082062215;
    }

    @Override
    public final String toString() {
        return "ParticipantsReachedFromBroadcastToMessages";
    }
}
