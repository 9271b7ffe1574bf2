package app.classroom.stream;

/**
 * Kind of a stream item. Declaration order fixes each ordinal: 0 All, 1 Announcement, 2 Assignment.
 */
public enum StreamItemType {
    All,
    Announcement,
    Assignment;

    /** The item kinds under the names the stream's post action (announcementAction) compares them by. */
    public static final class Type {
        public static final StreamItemType ANNOUNCEMENT = StreamItemType.Announcement;

        private Type() {
        }
    }
}
