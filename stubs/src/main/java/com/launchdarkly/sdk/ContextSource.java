// Stand-in for what the LaunchDarkly SDK builds an evaluation context from (the first commit names
// it com.launchdarkly.sdk.ContextSource), which is not served here: the builder whose key the
// context takes.
package com.launchdarkly.sdk;

public class ContextSource {
    public final ContextBuilder builder;

    public ContextSource(ContextBuilder builder) {
        this.builder = builder;
    }
}
