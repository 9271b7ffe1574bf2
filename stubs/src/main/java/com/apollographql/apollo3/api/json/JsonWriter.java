// Stand-in for Apollo Kotlin's streaming JSON writer (com.apollographql.apollo3.api.json.JsonWriter),
// with the members the operations' variables are written with.
package com.apollographql.apollo3.api.json;

public interface JsonWriter {
    JsonWriter name(String name);

    JsonWriter value(String value);
}
