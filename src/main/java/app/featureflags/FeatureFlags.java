/*
 * Builds a LaunchDarkly client during construction, then answers boolean flag checks from either
 * that client or a private local preferences file. The constructor assembles the SDK
 * configuration, creates or reuses the shared client instances under the SDK's init lock, tries to
 * queue an identify event for environments that start, and waits zero seconds for the result,
 * falling back to the registered "default" client. isEnabled reads the client for a fixed set of
 * keys and the preferences for every other key, while both storeFlag overloads only write to those
 * preferences. client and prefs are set once in the constructor.
 */
package app.featureflags;

import app.ui.widgets.ChannelPickerDialog;

import app.common.util.TextBindingAdapters;

import com.branelor.core.ProjectKeys;
import com.launchdarkly.sdk.ContextSource;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.AndroidPlatformState;
import com.launchdarkly.sdk.android.AndroidTaskExecutor;
import com.launchdarkly.sdk.android.BackgroundPollingConfig;
import com.launchdarkly.sdk.android.CompletedFuture;
import com.launchdarkly.sdk.android.DefaultEventProcessor;
import com.launchdarkly.sdk.android.InitCallback;
import com.launchdarkly.sdk.android.LDAwaitFuture;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.launchdarkly.sdk.android.LaunchDarklyException;
import com.launchdarkly.sdk.android.PersistentDataStore;
import com.launchdarkly.sdk.android.PersistentDataStoreWrapper;
import com.launchdarkly.sdk.android.PollingConfig;
import com.launchdarkly.sdk.android.ServiceEndpoints;
import com.launchdarkly.sdk.android.StandardEndpoints;
import com.launchdarkly.sdk.android.StreamingConfig;

import com.launchdarkly.sdk.android.ComponentSet;

import com.launchdarkly.sdk.ContextBuilder;

import com.launchdarkly.sdk.internal.events.EventDispatcher;
import com.launchdarkly.sdk.internal.events.EventMessage;
import com.launchdarkly.sdk.internal.events.IdentifyEvent;
import com.launchdarkly.sdk.internal.events.MessageType;

import com.launchdarkly.logging.LogValues;

import com.launchdarkly.sdk.android.ContextKeyModifier;

import kotlinsupport.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.launchdarkly.logging.LDLogAdapter;

import com.launchdarkly.logging.LDLogAdapter.Channel;
import com.launchdarkly.logging.LDLogLevel;

import com.launchdarkly.logging.LDLogger;

import com.launchdarkly.sdk.android.EnvironmentModifier;

import android.app.Application;
import android.content.SharedPreferences;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FeatureFlags {
    /**
     * Lookup is an exact, case-sensitive List.contains match, so a key spelled differently here
     * and at the call site is silently read from preferences instead.
     */
    public final List clientFlagKeys = CollectionsKt.listOf(new String[]{"rooms-materials-vue", "rooms-messages-seen-receipts", "rooms-messages-translations", "rooms-messages-voice-memos", "enabled_behavior", "announcements-read-receipts", "my_rooms_notification_preferences_announcements"});

    public final SharedPreferences prefs;

    /**
     * Can end up null if the fallback lookup finds no "default" entry; isEnabled guards against
     * that.
     */
    public final LDClient client;

    public FeatureFlags(Application application, ProjectKeys keys) {

        Future initResult;

        keys.getLauchDarklyDebug();
        // The release key is the one mapped to the "default" environment below.
        String launchDarklyKey = keys.getLauchDarklyRelease();

        ChannelPickerDialog channelPicker = new ChannelPickerDialog();

        LDLogAdapter logAdapter = LDConfig.defaultLogAdapter;

        LDLogLevel loggerLevel = LDLogLevel.INFO;

        HashMap<String, String> mobileKeys = new HashMap<>();
        // With a single entry, the environment loop below creates exactly one client, and the
        // fallback lookups after the wait look up this same name.
        mobileKeys.put("default", launchDarklyKey);

        URI baseUri = StandardEndpoints.BASE_URI;
        URI eventsUri = StandardEndpoints.EVENTS_URI;
        URI streamUri = StandardEndpoints.STREAM_URI;

        ServiceEndpoints serviceEndpoints = new ServiceEndpoints(baseUri, eventsUri, streamUri);

        PollingConfig pollingConfig = new PollingConfig();
        // Polling waits 1000 ms (1 s) before the first request and then repeats every 3600000 ms,
        // which is 60 minutes.
        pollingConfig.delayMillis = 1000;
        pollingConfig.intervalMillis = 3600000;

        BackgroundPollingConfig backgroundPollingConfig = new BackgroundPollingConfig();
        // 900000 ms is 15 minutes between background polls; 30000 ms is a 30 second flush
        // interval, with capacity 100.
        backgroundPollingConfig.intervalMillis = 900000;
        backgroundPollingConfig.flushIntervalMillis = 30000;
        backgroundPollingConfig.capacity = 100;

        StreamingConfig streamingConfig = new StreamingConfig();
        streamingConfig.timeoutMillis = 10000;

        LDConfig config = new LDConfig(
            mobileKeys,
            serviceEndpoints,
            pollingConfig,
            backgroundPollingConfig,
            streamingConfig,
            false,
            channelPicker
        );

        ContextBuilder builder = new ContextBuilder("");

        // If this context fails isValid, no client is created and the constructor goes straight to
        // the failed-future branch.
        LDContext defaultContext = LDContext.fromSource(new ContextSource(builder));

        // Shared logging must exist before getSharedLogger is read on the next line; the
        // valid-context branch calls it again to obtain its own logger.
        LDClient.initSharedLogging(config);

        // The {} placeholder in the message below is filled with 0, matching the zero-second wait
        // at the end of the constructor.
        LDLogger clientLogger = LDClient.getSharedLogger();
        ((Channel) clientLogger.channel).log(
            loggerLevel,
            "Initializing Client and waiting up to {} for initialization to complete",
            0
        );

        // Labelled so the duplicate-initialization path can leave with initResult already set,
        // skipping client creation and identify events.
        clientInit:
        {
            if (!defaultContext.isValid()) {
                String errorString = "Client initialization requires a valid evaluation context (" +
                    defaultContext.getError() + ")";

                LaunchDarklyException initException = new LaunchDarklyException(errorString);

                // The failure is carried in an already-completed future rather than thrown, so the
                // constructor still reaches the wait below.
                initResult = new CompletedFuture(initException, 0);

            } else {
                LDLogger log = LDClient.initSharedLogging(config);

                LDAwaitFuture initFuture = new LDAwaitFuture();

                // The check of LDClient.instances and the building of the client map happen under
                // this one lock, so two constructions cannot both build client maps; the later one
                // finds the map set and returns its "default" client.
                Object lock = LDClient.initLock;

                // Creating a client for any environment fails the whole initialization.
                startClients:
                {
                    LDClient newClient = null;

                    LDContext cloneContext;

                    synchronized (lock) {

                        if (LDClient.instances != null) {
                            log.warn("LDClient.init() was called more than once! returning primary instance.");
                            initResult = new CompletedFuture(LDClient.instances.get("default"), 1);
                            break clientInit;
                        }

                        AndroidTaskExecutor clientContext = new AndroidTaskExecutor(log);

                        AndroidPlatformState platformState = new AndroidPlatformState(application, clientContext, log);

                        PersistentDataStore deviceContextStore = new PersistentDataStore(application, log);

                        PersistentDataStoreWrapper environmentStore = new PersistentDataStoreWrapper(deviceContextStore, log);

                        // Runs on the device store before any environment store or client is
                        // derived from it.
                        TextBindingAdapters.migrateWhenNeeded(deviceContextStore, log);

                        ComponentSet.Builder assignmentDependencies = new ComponentSet.Builder(29, 0);
                        assignmentDependencies.target = null;
                        ComponentSet components = assignmentDependencies.build();

                        // Both modifiers are stored on LDClient and then applied in order, key
                        // modifier first, to produce the context every client and identify event
                        // shares.
                        LDClient.contextModifier = new ContextKeyModifier(29);
                        LDClient.environmentContextModifier = new EnvironmentModifier(environmentStore, false);

                        LDContext resultContext = LDClient.contextModifier.modify(defaultContext);
                        cloneContext = LDClient.environmentContextModifier.modify(resultContext);

                        HashMap<String, LDClient> clientMap = new HashMap<>();

                        for (Map.Entry<String, String> entry : mobileKeys.entrySet()) {
                            String envName = entry.getKey();
                            String mobileKey = entry.getValue();

                            try {
                                PersistentDataStore newEnvStore = new PersistentDataStore(environmentStore, mobileKey);

                                LDClient newClientInstance =
                                    new LDClient(platformState, components, clientContext, newEnvStore, cloneContext, config, mobileKey, envName);

                                clientMap.put(envName, newClientInstance);

                                // newClient becomes the client whose key equals the configured
                                // "default" key; if none matches it stays null and InitCallback
                                // receives null.
                                if (mobileKey.equals(config.mobileKeys.get("default"))) {
                                    newClient = newClientInstance;
                                }
                            } catch (LaunchDarklyException exception) {
                                // One failing environment fails the whole start: the exception
                                // goes into the shared future, and the break skips both the
                                // assignment to LDClient.instances and the startup loop.
                                initFuture.setException(exception);
                                break startClients;
                            }
                        }

                        LDClient.instances = clientMap;
                    }

                    int envCount = config.mobileKeys.size();

                    // Starts at the number of environments, 1 here, and is shared through the one
                    // callback handed to every environment's startUp.
                    AtomicInteger successCounter = new AtomicInteger(envCount);

                    InitCallback listener = new InitCallback(successCounter, initFuture, newClient);

                    // Record an identify event for every environment that started up.
                    for (LDClient env : (Collection<LDClient>) LDClient.instances.values()) {
                        // When startUp returns false the environment is skipped and gets no
                        // identify event.
                        boolean envAlreadyInit = !env.connectivityManager.startUp(listener);

                        if (envAlreadyInit) {
                            continue;
                        }

                        DefaultEventProcessor processor = env.eventProcessor;

                        long timestamp = System.currentTimeMillis();

                        IdentifyEvent indexEvent = new IdentifyEvent(timestamp, cloneContext);

                        EventDispatcher dispatcher = processor.dispatcher;

                        if (dispatcher.closed.get()) {
                            continue;
                        }

                        MessageType payloadType = MessageType.EVENT;

                        EventMessage payload = new EventMessage(payloadType, indexEvent, false);

                        // offer does not wait; a false result means the event was not accepted and
                        // is lost.
                        boolean eventQueued = dispatcher.inbox.offer(payload);

                        // The flag makes the warning appear only on the first rejected event, not
                        // on every later one.
                        if (!eventQueued && !dispatcher.inputCapacityExceeded) {
                            dispatcher.inputCapacityExceeded = true;

                            dispatcher.logger.warn("Events are being produced faster than they can be processed; some events will be dropped");
                        }
                    }
                }

                initResult = initFuture;
            }
        }

        LDClient resultClient;
        try {
            // A zero timeout returns only a result that is already complete; any unfinished
            // initialization raises TimeoutException instead of blocking the caller.
            resultClient = (LDClient) initResult.get(0L, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException exception) {
            LDClient.getSharedLogger().error("Exception during Client initialization: {}", exception);
            LDClient.getSharedLogger().debug(LogValues.exceptionTrace(exception));
            // Whatever the failure, the constructor carries on with whichever client is registered
            // under "default", if any.
            resultClient = (LDClient) LDClient.instances.get("default");
        } catch (TimeoutException timeout) {
            LDLogger loggerTimeout = LDClient.getSharedLogger();
            ((Channel) loggerTimeout.channel).log(
                LDLogLevel.WARN,
                "Client did not successfully initialize within {} seconds. It could be taking longer than expected to start up",
                0
            );
            resultClient = (LDClient) LDClient.instances.get("default");
        }

        this.client = resultClient;

        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences localPrefs = application.getSharedPreferences("feature_flags_prefs", 0);

        Intrinsics.checkNotNullExpressionValue(localPrefs, "getSharedPreferences(...)");

        this.prefs = localPrefs;
    }

    public final boolean isEnabled(String key) {

        // Listed flags come from the LaunchDarkly client, all others from local preferences.
        if (this.clientFlagKeys.contains(key)) {

            LDClient client = this.client;

            Boolean valueBool = null;
            if (client != null) {
                // The false argument is the value the SDK falls back to; a null client leaves
                // valueBool null for Checks.isTrue to judge.
                boolean value = client.boolVariation(key, false);
                valueBool = Boolean.valueOf(value);
            }

            return Checks.isTrue(valueBool);
        }

        // Unset keys read as false; SharedPreferences.getBoolean throws ClassCastException if
        // storeFlag saved a non-boolean under the same key, for example an Integer 5.
        return this.prefs.getBoolean(key, false);
    }

    /**
     * Every call opens its own editor and uses apply, which updates memory at once and writes to
     * disk in the background. Integer, Boolean, Long and String keep their type; anything else,
     * such as a Double 1.5, is stored as the String "1.5". A null name or value throws before
     * anything is written.
     */
    public final void storeFlag(Object value, String flagName) {
        Intrinsics.checkNotNullParameter(flagName, "flagName");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof Integer) {
            this.prefs.edit().putInt(flagName, ((Number) value).intValue()).apply();
        } else if (value instanceof Boolean) {
            this.prefs.edit().putBoolean(flagName, ((Boolean) value).booleanValue()).apply();
        } else if (value instanceof Long) {
            this.prefs.edit().putLong(flagName, ((Number) value).longValue()).apply();
        } else if (value instanceof String) {
            this.prefs.edit().putString(flagName, (String) value).apply();
        } else {
            this.prefs.edit().putString(flagName, value.toString()).apply();
        }
    }

    /**
     * Keeps the signed-in rooms user that the flags are evaluated for (the login's session setup
     * calls it with the user's id, client id and entity type), in the local flag preferences.
     */
    public final void storeFlag(String userId, String clientId, String entityType) {
        // Each call resolves to the two-argument overload with the value first, so all three land
        // in its String branch; a null argument throws there, leaving any earlier keys already
        // written.
        storeFlag(userId, "user_id");
        storeFlag(clientId, "client_id");
        storeFlag(entityType, "entity_type");
    }
}
