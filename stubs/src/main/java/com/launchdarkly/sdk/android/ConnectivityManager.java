// Stand-in for the LaunchDarkly Android SDK's connectivity manager, which is not served here: the
// stand-in client has no connection to make, so starting up reports success at once (as the SDK
// does offline); startUp returns false when the manager was already started.
package com.launchdarkly.sdk.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectivityManager {
    private final AtomicBoolean started = new AtomicBoolean(false);

    public boolean startUp(InitCallback onCompletion) {
        if (started.getAndSet(true)) {
            return false;
        }
        onCompletion.onSuccess();
        return true;
    }
}
