package app.pbis.studentlist;

/**
 * Status of the student details screen.
 */
public interface ViewStatus {
}
