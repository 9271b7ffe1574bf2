// Stand-in for the LaunchDarkly Android SDK's event processor, which is not served here: it holds
// the dispatcher whose queue takes the client's analytics events; the stand-in sends none of them.
package com.launchdarkly.sdk.android;

import com.launchdarkly.logging.LDLogger;
import com.launchdarkly.sdk.internal.events.EventDispatcher;

public final class DefaultEventProcessor {
    public final EventDispatcher dispatcher;

    public DefaultEventProcessor(int capacity, LDLogger logger) {
        this.dispatcher = new EventDispatcher(capacity, logger);
    }
}
