package studentlist;

/**
 * Marker type with no members, implemented by the view model component for the student list screens.
 */
public interface StudentListNavigation {
}
