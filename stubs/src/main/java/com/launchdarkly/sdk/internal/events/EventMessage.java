// Stand-in for the LaunchDarkly SDK's event-processor message (the first commit names it
// events.EventMessage), which is not served here: its type, the event, and whether the sender waits.
package com.launchdarkly.sdk.internal.events;

public final class EventMessage {
    public final MessageType type;
    public final Object event;
    public final boolean sync;

    public EventMessage(MessageType type, Object event, boolean sync) {
        this.type = type;
        this.event = event;
        this.sync = sync;
    }
}
