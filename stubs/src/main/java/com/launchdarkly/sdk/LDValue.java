// Stand-in for the LaunchDarkly SDK's JSON value (com.launchdarkly.sdk.LDValue), which is not
// served here: an object value holding named values, read by key.
package com.launchdarkly.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class LDValue {
    private final Map<String, LDValue> values;

    public LDValue(Map<String, LDValue> values) {
        this.values = new LinkedHashMap<>(values);
    }

    /** The keys of an object value, in insertion order. */
    public Iterable<String> keys() {
        return values.keySet();
    }

    /** The value under the key, or null when there is none. */
    public LDValue get(String key) {
        return values.get(key);
    }
}
