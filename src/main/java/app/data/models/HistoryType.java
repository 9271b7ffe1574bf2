package app.data.models;

/**
 * Who or what made a submission history entry; parsed by exact name from the entry's
 * "historyType" (NetworkRequest, no upper-casing, an unknown name throws). The tree names no
 * constant: SubmissionHistoryAdapter switches on ordinals 0 to 5, so there are six. As with
 * SubmissionStatus the first is the unspecified one; a student's entry (2) takes its icon from the
 * submission status and the SUBMITTED action, the two assignment entries (3, 4) from the
 * EDITED_ASSIGNMENT action, and the teacher and system entries (1, 5) from the grading status.
 */
public enum HistoryType {
    HISTORY_TYPE_UNSPECIFIED,
    TEACHER,
    STUDENT,
    STUDENT_ASSIGNMENT,
    TEACHER_ASSIGNMENT,
    SYSTEM
}
