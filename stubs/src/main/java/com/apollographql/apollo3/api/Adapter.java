// Stand-in for Apollo Kotlin's Adapter (com.apollographql.apollo3.api.Adapter), which is not served
// here: turns one JSON value into the generated model, and (for variables) a value into JSON.
package com.apollographql.apollo3.api;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public interface Adapter {
    Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters);

    /** The response-model adapters only read; writing is for the scalar adapters. */
    default void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        throw new UnsupportedOperationException("read-only adapter");
    }
}
