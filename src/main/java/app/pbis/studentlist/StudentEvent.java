package app.pbis.studentlist;

/**
 * One-off events the student screens react to.
 */
public interface StudentEvent {
}
