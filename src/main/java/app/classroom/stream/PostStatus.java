package app.classroom.stream;

/**
 * Publication state of a stream post: "published", "scheduled", or anything else.
 */
public enum PostStatus {
    Published,
    Scheduled,
    Other;
}
