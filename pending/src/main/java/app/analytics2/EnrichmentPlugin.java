/*
 * Plugin of Enrichment type that returns every event unchanged. setup only passes the client to
 * y0_2.v0, and setAmplitude ignores its argument.
 */
package app.analytics2;

import androidx.lifecycle.y0_2;

import client.AnalyticsClient;

import events.AnalyticsEvent;

import plugins.Plugin;
import plugins.PluginType;

public final class EnrichmentPlugin implements Plugin {
    @Override
    public final AnalyticsEvent execute(AnalyticsEvent event) {
        return event;
    }

    @Override
    public final void setAmplitude(AnalyticsClient analyticsClient) {
    }

    @Override
    public final void setup(AnalyticsClient amplitude) {
        y0_2.v0(this, amplitude);
    }

    @Override
    public final PluginType getType() {
        return PluginType.Enrichment;
    }
}
