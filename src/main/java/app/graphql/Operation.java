package app.graphql;

import app.json.JsonWriter;

/**
 * A GraphQL operation: its name, its id (the hash of its query document) and its variables.
 */
public interface Operation {
    String name();

    String id();

    void serializeVariables(JsonWriter writer, ScalarAdapters adapters);
}
