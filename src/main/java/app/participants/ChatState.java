/*
 * Marker for chat load outcomes such as ChatSuccess and ErrorState; adds nothing to
 * LoadMessagesStatus.
 */
package app.participants;

public interface ChatState extends LoadMessagesStatus {
}
