// Stand-in for Apollo Kotlin's streaming JSON reader (com.apollographql.apollo3.api.json.JsonReader),
// with the members the adapters use. readAny stands for the SDK's JsonReader.readAny() extension.
package com.apollographql.apollo3.api.json;

import java.util.List;

public interface JsonReader {
    enum Token { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, LONG, BOOLEAN, NULL, END_DOCUMENT, ANY }

    JsonReader beginObject();

    JsonReader endObject();

    Token peek();

    /** Index of the next name in names, or -1 when the object has no further known name. */
    int selectName(List<String> names);

    String nextString();

    int nextInt();

    void skipValue();

    Object readAny();
}
