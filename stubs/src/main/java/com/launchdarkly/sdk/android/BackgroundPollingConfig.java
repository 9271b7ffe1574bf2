// Stand-in for the LaunchDarkly Android SDK's background settings, which are not served here: the
// background polling interval, the event flush interval and the event queue's capacity. Only the
// capacity is used: it bounds each client's event queue.
package com.launchdarkly.sdk.android;

public final class BackgroundPollingConfig {
    public long intervalMillis;
    public long flushIntervalMillis;
    public int capacity;
}
