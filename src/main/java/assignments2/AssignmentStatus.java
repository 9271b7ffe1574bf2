package assignments2;

/**
 * Submission state of an assessment row, compared by identity.
 */
public enum AssignmentStatus {
    TURNED_IN,
    GRADED
}
