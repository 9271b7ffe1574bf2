package behavior;

import app.behavior.events.ComponentEntryPoint;

/**
 * Marker type with no members, implemented by the view model component for the behavior events screens.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface BehaviorEventsNavigation extends ComponentEntryPoint {
}
