// Stand-in for the LaunchDarkly Android SDK's anonymous-key modifier (the first commit names it
// modifiers.EnvironmentModifier): a context with an empty key gets a key kept in the store, the
// same on every start, or a new random one each time when generateAnonymousKeys is set; other
// contexts pass unchanged.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDContext;

import java.util.UUID;

public final class EnvironmentModifier {
    public final PersistentDataStoreWrapper store;
    public final boolean generateAnonymousKeys;

    public EnvironmentModifier(PersistentDataStoreWrapper store, boolean generateAnonymousKeys) {
        this.store = store;
        this.generateAnonymousKeys = generateAnonymousKeys;
    }

    public LDContext modify(LDContext context) {
        if (context.key == null || !context.key.isEmpty()) {
            return context;
        }
        return context.withKey(generateAnonymousKeys ? UUID.randomUUID().toString() : store.getOrGenerateContextKey("user"));
    }
}
