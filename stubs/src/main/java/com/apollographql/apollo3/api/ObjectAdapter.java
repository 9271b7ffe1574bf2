// Stand-in for Apollo Kotlin's ObjectAdapter: reads a JSON object with the wrapped adapter.
// buffered is kept for the SDK's signature; the stand-in reader is never rewound.
package com.apollographql.apollo3.api;

import com.apollographql.apollo3.api.json.JsonReader;

public final class ObjectAdapter implements Adapter {
    private final Adapter wrappedAdapter;
    private final boolean buffered;

    public ObjectAdapter(Adapter wrappedAdapter, boolean buffered) {
        this.wrappedAdapter = wrappedAdapter;
        this.buffered = buffered;
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.beginObject();
        Object value = wrappedAdapter.fromJson(reader, customScalarAdapters);
        reader.endObject();
        return value;
    }
}
