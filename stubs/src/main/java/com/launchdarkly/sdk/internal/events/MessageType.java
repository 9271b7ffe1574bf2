// Stand-in for the LaunchDarkly SDK's event-processor message types (the first commit names them
// events.MessageType), which are not served here: the one type the callers send.
package com.launchdarkly.sdk.internal.events;

public enum MessageType {
    EVENT
}
