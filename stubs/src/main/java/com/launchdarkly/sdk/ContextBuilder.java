// Stand-in for the LaunchDarkly SDK's context builder (com.launchdarkly.sdk.ContextBuilder), which
// is not served here: it collects the attributes set on it by name.
package com.launchdarkly.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContextBuilder {
    private final Map<String, LDValue> attributes = new LinkedHashMap<>();

    public ContextBuilder set(String attributeName, LDValue value) {
        attributes.put(attributeName, value);
        return this;
    }
}
