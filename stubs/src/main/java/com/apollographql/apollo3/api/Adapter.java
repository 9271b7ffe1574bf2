// Stand-in for Apollo Kotlin's Adapter (com.apollographql.apollo3.api.Adapter), which is not served
// here: turns one JSON value into the generated model.
package com.apollographql.apollo3.api;

import com.apollographql.apollo3.api.json.JsonReader;

public interface Adapter {
    Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters);
}
