package app.stream.model;

/**
 * Kind of a stream post (PostPayload.streamType): the post's message is an announcement or an
 * assignment, the two kinds the stream reads (PostMapper maps only these two).
 */
public enum SubmissionAction {
    ANNOUNCEMENT,
    ASSIGNMENT;
}
