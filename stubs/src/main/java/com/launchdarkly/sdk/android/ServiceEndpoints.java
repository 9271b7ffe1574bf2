// Stand-in for the LaunchDarkly Android SDK's service addresses (com.launchdarkly.sdk.android.ServiceEndpoints),
// which are not served here: the polling, events and streaming base addresses, kept and never used.
package com.launchdarkly.sdk.android;

import java.net.URI;

public final class ServiceEndpoints {
    public final URI pollingBaseUri;
    public final URI eventsBaseUri;
    public final URI streamingBaseUri;

    public ServiceEndpoints(URI pollingBaseUri, URI eventsBaseUri, URI streamingBaseUri) {
        this.pollingBaseUri = pollingBaseUri;
        this.eventsBaseUri = eventsBaseUri;
        this.streamingBaseUri = streamingBaseUri;
    }
}
