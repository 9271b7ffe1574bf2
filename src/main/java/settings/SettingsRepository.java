package settings;

import app.preferences.PreferencesRepository;

import javax.inject.Provider;

/**
 * Settings repository; the API comes through a provider, so it is created on first use.
 */
public final class SettingsRepository {
    public final Provider settingsApiProvider;
    public final PreferencesRepository preferences;
    public final SettingsMapper settingsMapper;

    public SettingsRepository(Provider settingsApiProvider, PreferencesRepository preferences, SettingsMapper settingsMapper) {
        this.settingsApiProvider = settingsApiProvider;
        this.preferences = preferences;
        this.settingsMapper = settingsMapper;
    }
}
