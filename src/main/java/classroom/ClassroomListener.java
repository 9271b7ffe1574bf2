package classroom;

/**
 * Marker type with no members, implemented by the view model component for the classroom screens.
 */
public interface ClassroomListener {
}
