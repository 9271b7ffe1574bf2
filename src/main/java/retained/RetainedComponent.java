package retained;

/**
 * Marker type with no members, implemented by the activity-retained component.
 */
public interface RetainedComponent {
}
