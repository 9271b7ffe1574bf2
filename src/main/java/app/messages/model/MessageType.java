package app.messages.model;

/**
 * Kind of a message in a thread: a regular message, a broadcast copy, or a date separator row.
 */
public enum MessageType {
    MESSAGE_TYPE_DEFAULT,
    MESSAGE_TYPE_BROADCAST,
    MESSAGE_TYPE_SEPARATOR
}
