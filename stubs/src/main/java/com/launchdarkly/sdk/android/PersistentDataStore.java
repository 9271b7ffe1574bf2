// Stand-in for the LaunchDarkly Android SDK's SharedPreferences-backed store, under the name the
// first commit gives both it and the per-environment view of it: made from the application, it is
// the device's store; made from the store wrapper and a mobile key, it is that environment's part
// of the same store (namespace "LaunchDarkly_" followed by the mobile key).
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.logging.LDLogger;

public class PersistentDataStore extends PreferencesDataStore {
    public final LDLogger logger;

    /** The namespace of the environment's data, or null for the device's store. */
    public final String environmentNamespace;

    public PersistentDataStore(Application application, LDLogger logger) {
        super(application);
        this.logger = logger;
        this.environmentNamespace = null;
    }

    public PersistentDataStore(PersistentDataStoreWrapper wrapper, String mobileKey) {
        super(wrapper.store.application);
        this.logger = wrapper.logger;
        this.environmentNamespace = "LaunchDarkly_" + mobileKey;
    }
}
