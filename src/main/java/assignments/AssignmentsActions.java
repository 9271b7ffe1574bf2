package assignments;

/**
 * Marker type with no members, implemented by the view model component for the assignments screen.
 */
public interface AssignmentsActions {
}
