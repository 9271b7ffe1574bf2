package settings;

/**
 * Maps settings responses to the app's models.
 */
public final class SettingsMapper {
}
