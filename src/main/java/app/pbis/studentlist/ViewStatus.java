package app.pbis.studentlist;

/**
 * Status of the student details screen.
 */
public interface ViewStatus {
    // The Kotlin coroutines name the plain statuses through this type; each is the
    // SimpleViewStatus instance the Java collectors compare against.

    /** A load is running (both collectors show their progress view). */
    SimpleViewStatus LOADING = SimpleViewStatus.LOADING;

    /** The student's overview arrived: the overview collector shows its list on DONE. */
    SimpleViewStatus LOADED = SimpleViewStatus.DONE;

    /** The notes arrived: the notes collector shows them on EMPTY. */
    SimpleViewStatus EMPTY = SimpleViewStatus.EMPTY;

    /** The state was changed in place (a note archived or expanded); the notes are shown again. */
    SimpleViewStatus CONTENT = SimpleViewStatus.CONTENT;
}
