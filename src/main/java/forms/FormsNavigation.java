package forms;

/**
 * Marker type with no members, implemented by the view model component for the forms and responses screens.
 */
public interface FormsNavigation {
}
