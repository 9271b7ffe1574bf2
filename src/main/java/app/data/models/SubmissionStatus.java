package app.data.models;

/**
 * Status of a student's submission, parsed by name: from the stream's assignment submissions
 * (StreamPageMapper, exact names, SUBMISSION_STATUS_UNSPECIFIED for none or an unknown one) and
 * from the upper-cased status of a submission history message (NetworkRequest: "graded" is
 * GRADED). The list switch table (AssignmentStatusSwitchMap) has eight slots, the history rows'
 * status switch (SubmissionHistoryAdapter) nine cases, so there are nine constants; besides
 * SUBMISSION_STATUS_UNSPECIFIED and GRADED the code names none of them, the others follow the
 * order of the submission's life (assigned, turned in, returned for resubmission, reviewed,
 * graded, grades published), the ninth (whose text is the graded one) a graded submission handed
 * back, as a history message's "returned".
 */
public enum SubmissionStatus {
    SUBMISSION_STATUS_UNSPECIFIED,
    ASSIGNED,
    TURNED_IN,
    RESUBMITTED,
    RESUBMISSION_REQUIRED,
    REVIEWED,
    GRADED,
    PUBLISHED,
    RETURNED
}
