// Stand-in for the LaunchDarkly Android SDK's client (com.launchdarkly.sdk.android.LDClient), which
// is not served here: the process-wide clients by environment name (set up under initLock), the
// shared logger, the two context modifiers, and per client a connectivity manager that starts
// without network and an event processor that sends nothing. Its flags come from the flag service's
// polling endpoint (msdk/evalx/contexts/{context}), at the address the app's servers setting
// (modules.ServerAddress) gives it, fetched once per address when a flag is first evaluated; a flag
// the service does not give (or a failed fetch, or no setting) evaluates to the caller's default.
package com.launchdarkly.sdk.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.launchdarkly.logging.LDLogger;
import com.launchdarkly.sdk.LDContext;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import modules.ServerAddress;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    private final String pollingBaseUri;

    /** The flags last fetched, and the address they were fetched from. */
    private JsonObject flags;
    private String flagsFrom;

    public LDClient(AndroidPlatformState platformState, ComponentSet components, AndroidTaskExecutor taskExecutor,
                    PersistentDataStore environmentStore, LDContext context, LDConfig config, String mobileKey,
                    String environmentName) throws LaunchDarklyException {
        this.eventProcessor = new DefaultEventProcessor(config.backgroundPollingConfig.capacity, getSharedLogger());
        this.context = context;
        this.mobileKey = mobileKey;
        this.environmentName = environmentName;
        this.pollingBaseUri = config.serviceEndpoints.pollingBaseUri.toString();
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

    /** The flag's value as the service gives it, or the default that the caller passes. */
    public boolean boolVariation(String flagKey, boolean defaultValue) {
        JsonElement flag = flags().get(flagKey);
        JsonElement value = flag != null && flag.isJsonObject() ? flag.getAsJsonObject().get("value") : null;
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : defaultValue;
    }

    /**
     * The context's flags ({key: {"value": …}}), fetched from the service once for its current address;
     * none while the setting names no server (the flag service itself can't be had here).
     */
    private synchronized JsonObject flags() {
        if (ServerAddress.setting() == null) {
            return new JsonObject();
        }
        String base = ServerAddress.url(pollingBaseUri.endsWith("/") ? pollingBaseUri : pollingBaseUri + "/");
        if (flags == null || !base.equals(flagsFrom)) {
            flagsFrom = base;
            flags = new JsonObject();
            JsonObject evaluated = new JsonObject();
            evaluated.addProperty("kind", "user");
            evaluated.addProperty("key", context.key);
            String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(evaluated.toString().getBytes(StandardCharsets.UTF_8));
            Request request = new Request.Builder().url(base + "msdk/evalx/contexts/" + encoded).build();
            try (Response response = new OkHttpClient.Builder().dns(ServerAddress.dns()).build().newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    flags = JsonParser.parseString(response.body().string()).getAsJsonObject();
                }
            } catch (Exception e) {
                getSharedLogger().warn("Could not fetch the flags: " + e);
            }
        }
        return flags;
    }
}
