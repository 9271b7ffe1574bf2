package flags;

/**
 * How a flag raised on a message was resolved, by its server name.
 */
public enum RESOLUTION_TYPE {
    RESOLUTION_TYPE_UNSPECIFIED,
    RESOLUTION_TYPE_UNRESOLVED,
    RESOLUTION_TYPE_RESOLVED
}
