// Stand-in for Apollo Kotlin's Operation (com.apollographql.apollo3.api.Operation), which is not
// served here: the members the generated badge query and mutation implement, and the Data marker
// of their response models.
package com.apollographql.apollo3.api;

import com.apollographql.apollo3.api.json.JsonWriter;

public interface Operation {
    /** Reads the response's data object. */
    Adapter adapter();

    /** The GraphQL text sent to the server. */
    String document();

    void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters);

    String id();

    String name();

    interface Data {
    }
}
