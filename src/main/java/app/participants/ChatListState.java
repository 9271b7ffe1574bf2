package app.participants;

/**
 * Marker type for the chat list states.
 */
public interface ChatListState extends LoadMessagesStatus {
}
