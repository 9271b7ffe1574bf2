// Stand-in for the LaunchDarkly Android SDK's client (com.launchdarkly.sdk.android.LDClient), which
// is not served here: the process-wide clients by environment name (set up under initLock), the
// shared logger, the two context modifiers, and per client a connectivity manager that starts
// without network and an event processor that sends nothing. Each flag evaluates to the default
// value that the caller passes; nothing is fetched.
package com.launchdarkly.sdk.android;

import com.launchdarkly.logging.LDLogger;
import com.launchdarkly.sdk.LDContext;

import java.util.Map;

public class LDClient {
    public static final Object initLock = new Object();

    public static volatile Map<String, LDClient> instances;

    public static ContextKeyModifier contextModifier;

    public static EnvironmentModifier environmentContextModifier;

    private static volatile LDLogger sharedLogger;

    public final ConnectivityManager connectivityManager = new ConnectivityManager();

    public final DefaultEventProcessor eventProcessor;

    public final LDContext context;

    public final String mobileKey;

    public final String environmentName;

    public LDClient(AndroidPlatformState platformState, ComponentSet components, AndroidTaskExecutor taskExecutor,
                    PersistentDataStore environmentStore, LDContext context, LDConfig config, String mobileKey,
                    String environmentName) throws LaunchDarklyException {
        this.eventProcessor = new DefaultEventProcessor(config.backgroundPollingConfig.capacity, getSharedLogger());
        this.context = context;
        this.mobileKey = mobileKey;
        this.environmentName = environmentName;
    }

    /** Makes the shared logger from the configuration's log adapter (once) and returns it. */
    public static synchronized LDLogger initSharedLogging(LDConfig config) {
        if (sharedLogger == null) {
            sharedLogger = LDLogger.withAdapter(LDConfig.defaultLogAdapter, LDLogger.TAG);
        }
        return sharedLogger;
    }

    /** The shared logger; an Android-log logger until initSharedLogging has run. */
    public static synchronized LDLogger getSharedLogger() {
        if (sharedLogger == null) {
            sharedLogger = new LDLogger();
        }
        return sharedLogger;
    }

    /** The flag's value: always the default that the caller passes, as no flags are fetched. */
    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }
}
