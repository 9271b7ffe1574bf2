// Stand-in for Apollo Kotlin's built-in adapters (com.apollographql.apollo3.api.Adapters): the
// scalar adapters the badge models read with, and nullable() for JSON null.
package com.apollographql.apollo3.api;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class Adapters {
    public static final Adapter StringAdapter = new Adapter() {
        @Override
        public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            return reader.nextString();
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            writer.value((String) value);
        }
    };
    public static final Adapter IntAdapter = (reader, customScalarAdapters) -> reader.nextInt();
    public static final Adapter AnyAdapter = (reader, customScalarAdapters) -> reader.readAny();
    public static final Adapter NullableStringAdapter = nullable(StringAdapter);
    public static final Adapter NullableIntAdapter = nullable(IntAdapter);
    public static final Adapter NullableAnyAdapter = nullable(AnyAdapter);

    private Adapters() {
    }

    /** A JSON null gives null; any other value goes to the wrapped adapter. */
    public static Adapter nullable(Adapter wrappedAdapter) {
        return (reader, customScalarAdapters) -> {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                return null;
            }
            return wrappedAdapter.fromJson(reader, customScalarAdapters);
        };
    }
}
