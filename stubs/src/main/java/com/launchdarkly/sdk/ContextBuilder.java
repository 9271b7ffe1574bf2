// Stand-in for the LaunchDarkly SDK's context builder (com.launchdarkly.sdk.ContextBuilder), which
// is not served here: it collects the attributes set on it by name, and holds the context key it
// was made with.
package com.launchdarkly.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContextBuilder {
    private final Map<String, LDValue> attributes = new LinkedHashMap<>();

    public final String key;

    public ContextBuilder() {
        this(null);
    }

    public ContextBuilder(String key) {
        this.key = key;
    }

    public ContextBuilder set(String attributeName, LDValue value) {
        attributes.put(attributeName, value);
        return this;
    }
}
