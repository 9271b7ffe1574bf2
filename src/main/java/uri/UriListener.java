package uri;

/**
 * Marker type with no members, implemented by the view model component for the screens opened from links.
 */
public interface UriListener {
}
