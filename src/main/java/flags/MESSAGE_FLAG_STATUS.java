package flags;

/**
 * Review status of a flag raised on a message, by its server name.
 */
public enum MESSAGE_FLAG_STATUS {
    MESSAGE_FLAG_STATUS_UNSPECIFIED,
    MESSAGE_FLAG_STATUS_OPEN,
    MESSAGE_FLAG_STATUS_CLOSED
}
