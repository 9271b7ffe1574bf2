/*
 * Forwards identify data from events into an event bridge shared per instance name. setup must run
 * first: it finds or creates the BridgeRegistry for the configuration's instanceName and keeps
 * that registry's eventBridge. For each event that carries userProperties, execute then builds
 * IdentifyData and sends it on the IDENTIFY queue, creating that queue on first use. Events always
 * pass on unchanged, and the plugin reports the Before type.
 */
package app.analytics2;

import androidx.lifecycle.y0_2;

import client.AnalyticsClient;

import configuration.Configuration;

import eventbridge.BridgeRegistry;
import eventbridge.EventBridge;
import eventbridge.EventQueue;
import eventbridge.EventType;
import eventbridge.IdentifyData;

import events.AnalyticsEvent;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import plugins.Plugin;
import plugins.PluginType;

public final class IdentifyPlugin implements Plugin {
    public EventBridge eventBridge;

    @Override
    public final AnalyticsEvent execute(AnalyticsEvent event) {
        // Events without userProperties skip the bridge entirely; either way the same event object
        // is returned.
        if (event.userProperties != null) {
            EventBridge eventBridge = this.eventBridge;
            if (eventBridge != null) {
                EventType identify = EventType.IDENTIFY;
                IdentifyData data = new IdentifyData(event.getEventType(), event.eventProperties, event.userProperties, event.groups, event.groupProperties);
                EventQueue eventQueue;
                // Every plugin using this bridge shares the channel map, so the lookup-or-create
                // step runs under the bridge's lock. send runs after the lock is released.
                synchronized (eventBridge.lock) {
                    LinkedHashMap channels = eventBridge.channels;
                    Object obj = channels.get(identify);
                    if (obj == null) {
                        obj = new EventQueue();
                        channels.put(identify, obj);
                    }
                    eventQueue = (EventQueue) obj;
                }
                eventQueue.send(data);
            } else {
                // Reaching this line means execute ran before setup assigned eventBridge. It
                // throws, and the event is not returned.
                Intrinsics.throwUninitializedPropertyAccessException("eventBridge");
                throw null;
            }
        }
        return event;
    }

    @Override
    public final void setAmplitude(AnalyticsClient analyticsClient) {
    }

    @Override
    public final void setup(AnalyticsClient amplitude) {
        y0_2.v0(this, amplitude);
        Object lock = BridgeRegistry.LOCK;
        String instanceName = ((Configuration) amplitude.configuration).instanceName;
        BridgeRegistry registry;
        // Clients with the same instanceName get the same registry, and therefore the same bridge.
        // The global lock stops two concurrent setups from each creating their own registry.
        synchronized (BridgeRegistry.LOCK) {
            LinkedHashMap instances = BridgeRegistry.INSTANCES;
            Object obj = instances.get(instanceName);
            if (obj == null) {
                obj = new BridgeRegistry();
                instances.put(instanceName, obj);
            }
            registry = (BridgeRegistry) obj;
        }
        this.eventBridge = registry.eventBridge;
    }

    @Override
    public final PluginType getType() {
        return PluginType.Before;
    }
}
