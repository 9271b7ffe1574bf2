package thread;

/**
 * Marker type with no members, implemented by the view model component for the thread screens.
 */
public interface ThreadEventListener {
}
