// Stand-in for the LaunchDarkly Android SDK's store wrapper (com.launchdarkly.sdk.android.PersistentDataStoreWrapper),
// which is not served here: it wraps the device's store and keeps, per context kind, the key that
// anonymous contexts get (in the "LaunchDarkly" namespace, as "anonKey_" and the kind).
package com.launchdarkly.sdk.android;

import com.launchdarkly.logging.LDLogger;

import java.util.UUID;

public final class PersistentDataStoreWrapper {
    public final PersistentDataStore store;
    public final LDLogger logger;

    public PersistentDataStoreWrapper(PersistentDataStore store, LDLogger logger) {
        this.store = store;
        this.logger = logger;
    }

    /** The stored key for the kind; made and stored the first time it is asked for. */
    public synchronized String getOrGenerateContextKey(String kind) {
        String key = store.getValue("LaunchDarkly", "anonKey_" + kind);
        if (key == null) {
            key = UUID.randomUUID().toString();
            store.setValue("LaunchDarkly", "anonKey_" + kind, key);
        }
        return key;
    }
}
