package app.pbis.studentlist;

/**
 * One-off effects of the student details screen.
 */
public interface StudentEffect extends StudentIntent {
}
