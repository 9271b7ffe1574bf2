// Stand-in for the LaunchDarkly Android SDK's task executor (com.launchdarkly.sdk.android.AndroidTaskExecutor),
// which is not served here: it holds the logger; the stand-in client schedules no tasks.
package com.launchdarkly.sdk.android;

import com.launchdarkly.logging.LDLogger;

public final class AndroidTaskExecutor {
    public final LDLogger logger;

    public AndroidTaskExecutor(LDLogger logger) {
        this.logger = logger;
    }
}
