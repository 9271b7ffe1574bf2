package flagmanager;

import app.core.SuspendFunction;
import app.featureflags.FeatureFlags;

import memory.LimitedCache;

/**
 * Loads the remote feature flags into a small cache and the app's FeatureFlags; the singleton
 * component builds one per call (with a fresh cache) and wraps it for the login screen.
 */
public final class FeatureFlagsManager {
    public final LimitedCache store;
    public final SuspendFunction remoteSource;
    public final FeatureFlags flagManager;

    public FeatureFlagsManager(LimitedCache store, SuspendFunction remoteSource, FeatureFlags flagManager) {
        this.store = store;
        this.remoteSource = remoteSource;
        this.flagManager = flagManager;
    }
}
