package settings;

/**
 * Marker type with no members, implemented by the view model component for the settings screens.
 */
public interface SettingsListener {
}
