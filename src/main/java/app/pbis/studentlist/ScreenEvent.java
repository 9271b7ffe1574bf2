package app.pbis.studentlist;

/**
 * Events of the student details screen.
 */
public interface ScreenEvent extends StudentEvent {
}
