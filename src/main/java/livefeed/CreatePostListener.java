package livefeed;

/**
 * Marker type with no members, implemented by the view model component for the create post screens.
 */
public interface CreatePostListener {
}
