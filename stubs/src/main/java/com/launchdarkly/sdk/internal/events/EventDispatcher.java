// Stand-in for the LaunchDarkly SDK's event dispatcher (the first commit names it
// events.EventDispatcher), which is not served here: a bounded queue of event messages, a closed
// mark and the once-only capacity warning's mark. Nothing takes the messages out or sends them.
package com.launchdarkly.sdk.internal.events;

import com.launchdarkly.logging.LDLogger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventDispatcher {
    public final BlockingQueue<EventMessage> inbox;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final LDLogger logger;
    public boolean inputCapacityExceeded;

    public EventDispatcher(int capacity, LDLogger logger) {
        this.inbox = new ArrayBlockingQueue<>(capacity);
        this.logger = logger;
    }
}
