package login;

/**
 * Marker type with no members, implemented by the view model component for the login screen.
 */
public interface LoginListener {
}
