package app.data.models;

/**
 * Status of a student's assessment (quiz) submission, parsed by exact name from the stream's
 * assessment submissions (StreamPageMapper); SUBMISSION_STATUS_UNSPECIFIED for none or an unknown
 * name. Only that constant is named by the code; the others follow the quiz's life (assigned,
 * started, turned in, graded, grades published).
 */
public enum AssessmentStatus {
    SUBMISSION_STATUS_UNSPECIFIED,
    ASSIGNED,
    STARTED,
    TURNED_IN,
    GRADED,
    PUBLISHED
}
