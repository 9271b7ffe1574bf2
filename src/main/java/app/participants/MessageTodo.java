package app.participants;

/**
 * Marker type for the message results.
 */
public interface MessageTodo {
}
