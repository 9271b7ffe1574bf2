package app.data.models;

/**
 * Kind of a classwork stream entry, parsed by name from the entry's "streamType"
 * (StreamPageMapper, which reads the message by ordinal in this order: announcement, assignment,
 * assessment, and a kind that carries no message of its own).
 */
public enum StreamType {
    ANNOUNCEMENT,
    ASSIGNMENT,
    ASSESSMENT,
    STREAM_TYPE_UNSPECIFIED
}
