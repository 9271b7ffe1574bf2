package settings;

/**
 * Retrofit service for the user's settings on the API host.
 */
public interface SettingsApi {
}
