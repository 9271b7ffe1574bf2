// Stand-in for the LaunchDarkly Android SDK's streaming settings, which are not served here: the
// timeout, kept in the configuration; the stand-in client never opens a stream.
package com.launchdarkly.sdk.android;

public final class StreamingConfig {
    public long timeoutMillis;
}
