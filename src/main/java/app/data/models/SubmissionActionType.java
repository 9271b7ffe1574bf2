package app.data.models;

/**
 * What a submission history entry records; parsed by name from the history message's upper-cased
 * "action" (NetworkRequest), INVALID_ACTION when the message has none.
 */
public enum SubmissionActionType {
    SUBMITTED,
    EDITED_ASSIGNMENT,
    MARK_AS_DONE,
    PUBLISHED,
    PUBLISH_GRADE,
    MARK_REVIEW_SUBMISSION_CONTENT,
    INVALID_ACTION
}
