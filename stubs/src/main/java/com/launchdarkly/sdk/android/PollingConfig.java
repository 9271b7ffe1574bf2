// Stand-in for the LaunchDarkly Android SDK's polling settings, which are not served here: the
// first delay and the interval, kept in the configuration; the stand-in client never polls.
package com.launchdarkly.sdk.android;

public final class PollingConfig {
    public long delayMillis;
    public long intervalMillis;
}
