// Stand-in for the LaunchDarkly Android SDK's SharedPreferences-backed persistent store, which is
// not served here: each namespace is a SharedPreferences file of string values.
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.content.Context;

public class PreferencesDataStore {
    public final Application application;

    public PreferencesDataStore(Application application) {
        this.application = application;
    }

    /** The stored value, or null when the key is not set. */
    public String getValue(String storeNamespace, String key) {
        return application.getSharedPreferences(storeNamespace, Context.MODE_PRIVATE).getString(key, null);
    }

    /** Stores the value; a null value removes the key. */
    public void setValue(String storeNamespace, String key, String value) {
        if (value == null) {
            application.getSharedPreferences(storeNamespace, Context.MODE_PRIVATE).edit().remove(key).apply();
        } else {
            application.getSharedPreferences(storeNamespace, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
