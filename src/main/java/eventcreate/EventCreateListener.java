package eventcreate;

/**
 * Marker type with no members, implemented by the view model component for the create event screens.
 */
public interface EventCreateListener {
}
