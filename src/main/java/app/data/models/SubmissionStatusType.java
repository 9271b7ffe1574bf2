package app.data.models;

/**
 * Status kind of a submission that the assignments list switches over beside SubmissionStatus
 * (AssignmentStatusSwitchMap has six slots for it). The code names only
 * SUBMISSION_STATUS_UNSPECIFIED; the others follow a submission's life as AssessmentStatus does
 * (it may be that enum under another name).
 */
public enum SubmissionStatusType {
    SUBMISSION_STATUS_UNSPECIFIED,
    ASSIGNED,
    STARTED,
    TURNED_IN,
    GRADED,
    PUBLISHED
}
