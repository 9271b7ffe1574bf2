package app.participants;

/**
 * Marker type for the message list states.
 */
public interface MessagesState {
}
