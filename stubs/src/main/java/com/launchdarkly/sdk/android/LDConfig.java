// Stand-in for the LaunchDarkly Android SDK's configuration (com.launchdarkly.sdk.android.LDConfig),
// which is not served here: the mobile key of each environment by name ("default" is the primary
// one), the service addresses and the polling, background and streaming settings, as the caller
// builds them; the last two arguments (a boolean setting and a helper object) are kept unused.
package com.launchdarkly.sdk.android;

import com.launchdarkly.logging.LDLogAdapter;
import com.launchdarkly.logging.LDLogger;

import java.util.Map;

public final class LDConfig {
    /** The log adapter the SDK uses unless told otherwise: the Android log. */
    public static final LDLogAdapter defaultLogAdapter = LDLogger.AndroidLogAdapter.INSTANCE;

    public final Map<String, String> mobileKeys;
    public final ServiceEndpoints serviceEndpoints;
    public final PollingConfig pollingConfig;
    public final BackgroundPollingConfig backgroundPollingConfig;
    public final StreamingConfig streamingConfig;
    public final boolean option;
    public final Object helper;

    public LDConfig(Map<String, String> mobileKeys, ServiceEndpoints serviceEndpoints, PollingConfig pollingConfig,
                    BackgroundPollingConfig backgroundPollingConfig, StreamingConfig streamingConfig, boolean option,
                    Object helper) {
        this.mobileKeys = mobileKeys;
        this.serviceEndpoints = serviceEndpoints;
        this.pollingConfig = pollingConfig;
        this.backgroundPollingConfig = backgroundPollingConfig;
        this.streamingConfig = streamingConfig;
        this.option = option;
        this.helper = helper;
    }
}
