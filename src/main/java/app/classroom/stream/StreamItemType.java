package app.classroom.stream;

/**
 * Kind of a stream item. Declaration order fixes each ordinal: 0 All, 1 Announcement, 2 Assignment.
 */
public enum StreamItemType {
    All,
    Announcement,
    Assignment;
}
