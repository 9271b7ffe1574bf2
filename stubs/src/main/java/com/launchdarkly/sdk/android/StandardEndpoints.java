// Stand-in for the LaunchDarkly Android SDK's default service addresses
// (com.launchdarkly.sdk.android.StandardEndpoints), which are not served here: the stand-in client
// keeps them in its configuration but never connects to them.
package com.launchdarkly.sdk.android;

import java.net.URI;

public final class StandardEndpoints {
    private StandardEndpoints() {
    }

    public static final URI BASE_URI = URI.create("https://clientsdk.launchdarkly.com");
    public static final URI EVENTS_URI = URI.create("https://mobile.launchdarkly.com");
    public static final URI STREAM_URI = URI.create("https://clientstream.launchdarkly.com");
}
