package app.assignment;

/**
 * Whether an assignment is graded; the API sends the constant's name ("ASSIGNMENT_TYPE_GRADED").
 */
public enum AssignmentType {
    ASSIGNMENT_TYPE_GRADED,
    ASSIGNMENT_TYPE_UNGRADED
}
