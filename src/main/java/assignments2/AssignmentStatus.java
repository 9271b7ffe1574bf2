package assignments2;

/**
 * Submission state of an assessment row, compared by identity.
 */
public enum AssignmentStatus {
    /**
     * Neither turned in nor graded (AssignmentPagingSource: not started, assigned, started, or
     * returned for resubmission).
     */
    NONE,
    TURNED_IN,
    GRADED
}
