package submissions;

/**
 * Marker type with no members, implemented by the view model component for the submissions screens.
 */
public interface SubmissionsListener {
}
