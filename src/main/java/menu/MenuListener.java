package menu;

/**
 * Marker type with no members, implemented by the view model component for the menu screens.
 */
public interface MenuListener {
}
