package app.binding;

import app.badges.AppHelpers;

import remote.ApiService;

/**
 * The api/options holder that AppComponent hands to CreateAnnouncementViewModel: case 4 of the merged binding
 * config holder (constructor (api, options)); it only keeps both references.
 */
public final class ApiConfig {
    public final ApiService api;
    public final AppHelpers options;

    public ApiConfig(ApiService api, AppHelpers options) {
        this.api = api;
        this.options = options;
    }
}
