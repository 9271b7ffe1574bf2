// Stand-in for the LaunchDarkly Android SDK's exception (com.launchdarkly.sdk.android.LaunchDarklyException),
// which is not served here: a checked exception with a message.
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}
