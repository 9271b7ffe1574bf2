// Stand-in for the LaunchDarkly SDK's evaluation context (com.launchdarkly.sdk.LDContext), which is
// not served here: a context is its key; it is valid unless it has no key at all (an empty key is
// allowed, for the SDK fills it in for anonymous contexts).
package com.launchdarkly.sdk;

public final class LDContext {
    public final String key;

    private LDContext(String key) {
        this.key = key;
    }

    public static LDContext fromSource(ContextSource source) {
        return new LDContext(source.builder.key);
    }

    /** A context of the same kind with another key. */
    public LDContext withKey(String newKey) {
        return new LDContext(newKey);
    }

    public boolean isValid() {
        return getError() == null;
    }

    /** Why the context is not valid, or null when it is. */
    public String getError() {
        return key == null ? "context key must not be null" : null;
    }
}
