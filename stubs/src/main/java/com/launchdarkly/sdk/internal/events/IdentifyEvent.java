// Stand-in for the LaunchDarkly SDK's identify event (the first commit names it events.IdentifyEvent),
// which is not served here: the time and the context that was identified.
package com.launchdarkly.sdk.internal.events;

import com.launchdarkly.sdk.LDContext;

public final class IdentifyEvent {
    public final long timestamp;
    public final LDContext context;

    public IdentifyEvent(long timestamp, LDContext context) {
        this.timestamp = timestamp;
        this.context = context;
    }
}
