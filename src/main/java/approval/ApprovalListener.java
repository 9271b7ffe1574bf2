package approval;

/**
 * Marker type with no members, implemented by the view model component for the post approval (live feed) screen.
 */
public interface ApprovalListener {
}
