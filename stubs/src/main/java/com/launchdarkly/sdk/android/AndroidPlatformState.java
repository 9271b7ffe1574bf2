// Stand-in for the LaunchDarkly Android SDK's platform state (com.launchdarkly.sdk.android.AndroidPlatformState),
// which is not served here: it holds the application, the executor and the logger; the stand-in
// client watches neither the network nor the foreground.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.logging.LDLogger;

public final class AndroidPlatformState {
    public final Application application;
    public final AndroidTaskExecutor taskExecutor;
    public final LDLogger logger;

    public AndroidPlatformState(Application application, AndroidTaskExecutor taskExecutor, LDLogger logger) {
        this.application = application;
        this.taskExecutor = taskExecutor;
        this.logger = logger;
    }
}
