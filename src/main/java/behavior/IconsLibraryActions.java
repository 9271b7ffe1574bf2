package behavior;

/**
 * Marker type with no members, implemented by the view model component for the icons library screen.
 */
public interface IconsLibraryActions {
}
