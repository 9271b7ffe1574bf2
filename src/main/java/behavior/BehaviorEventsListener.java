package behavior;

/**
 * Marker type with no members, implemented by the view model component for the behavior events screens.
 */
public interface BehaviorEventsListener {
}
