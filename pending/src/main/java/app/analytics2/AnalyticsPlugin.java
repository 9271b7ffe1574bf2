/*
 * Sets up an event pipeline for an AnalyticsClient and feeds events into it. setup must run before
 * trackEvent. setup creates the Pipeline, marks it running, and starts its write task on the
 * storage dispatcher and its upload task on the network dispatcher, both in the client's scope. It
 * then builds a PipelineInterceptor and adds an IdentifyPlugin to the config. trackEvent drops
 * events that lack both ids and relays every other event to the pipeline in a new coroutine.
 */
package app.analytics2;

import androidx.lifecycle.y0_2;

import client.AnalyticsClient;
import client.Storage;

import clientlogging.ClientLogger;

import clientstate.AnalyticsClientState;

import coroutines.WorkDispatcher;
import coroutines.WorkScope;

import events.AnalyticsEvent;

import app.coroutines3.PipelineInterceptor;

import kotlinsupport.Checks;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import plugins.Pipeline;
import plugins.PipelineConfig;
import plugins.PipelineUploadTask;
import plugins.PipelineWriteTask;
import plugins.PluginBase;

public final class AnalyticsPlugin extends PluginBase {
    public Pipeline pipeline;
    public PipelineInterceptor sessionTracker;

    @Override
    public final void setup(AnalyticsClient amplitude) {
        y0_2.v0(this, amplitude);
        PipelineConfig pipelineConfig = this.config;
        pipelineConfig.amplitude = amplitude;
        Pipeline pipeline = new Pipeline(amplitude);
        this.pipeline = pipeline;
        pipeline.running = true;
        AnalyticsClient pipelineClient = pipeline.amplitude;
        WorkScope scope = pipelineClient.scope;
        PipelineWriteTask writeTask = new PipelineWriteTask(pipeline, null);
        BuildersKt.launch(scope, pipelineClient.storageDispatcher, CoroutineStart.DEFAULT, writeTask);
        PipelineUploadTask uploadTask = new PipelineUploadTask(pipeline, null);
        WorkDispatcher networkDispatcher = pipelineClient.networkDispatcher;
        BuildersKt.launch(pipelineClient.scope, networkDispatcher, CoroutineStart.DEFAULT, uploadTask);
        // identifyInterceptStorage must be set on the client before setup runs. If it is null,
        // setup throws only after both pipeline tasks have already been launched, so they keep
        // running.
        Storage storage = amplitude.identifyInterceptStorage;
        if (storage != null) {
            ClientLogger logger = amplitude.logger;
            AnalyticsClientState configuration = amplitude.configuration;
            this.sessionTracker = new PipelineInterceptor(storage, amplitude, logger, configuration, this);
            IdentifyPlugin plugin = new IdentifyPlugin();
            getAnalyticsClient();
            pipelineConfig.add(plugin);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("identifyInterceptStorage");
        throw null;
    }

    public final void trackEvent(AnalyticsEvent event) {
        // An event is dropped, with a log line, only when userId and deviceId are both null;
        // either id alone is enough for the event to go on.
        if (event.userId == null && event.deviceId == null) {
            AnalyticsClient client = getAnalyticsClient();
            String message = Checks.prefixWith(event.getEventType(),
                    "Event is invalid for missing information like userId and deviceId. Dropping event: ");
            client.logger.log(message);
            return;
        }
        AnalyticsClient scopeClient = getAnalyticsClient();
        AnalyticsClient dispatcherClient = getAnalyticsClient();
        // The relay is launched and not awaited, so trackEvent returns before the event reaches
        // the pipeline.
        BuildersKt.launch(scopeClient.scope, dispatcherClient.storageDispatcher, CoroutineStart.DEFAULT, new PipelineRelay(this, event, null));
    }
}
