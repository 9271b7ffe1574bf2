/*
 * Converts the top-level data of the reset-badge-count response, a single resetBadgeCount field,
 * to and from ResetBadgeCountData. The nested object is delegated to BadgeTypeAdapter through
 * NullableAdapter and ObjectAdapter. A JSON null therefore becomes a null field, and an object is
 * parsed field by field.
 */
package app.badges.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.badges.graphql.ResetBadgeCountData;
import app.badges.graphql.ResetBadgeCountResult;

import java.util.List;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ResetBadgeCountAdapter implements Adapter {
    public static final ResetBadgeCountAdapter INSTANCE = new ResetBadgeCountAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("resetBadgeCount");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResetBadgeCountResult resetBadgeCountResult = null;
        // The loop runs only while the next name is resetBadgeCount. If that field is absent, the
        // data object is built with null. If it repeats, the last value wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            BadgeTypeAdapter badgeTypeAdapter = BadgeTypeAdapter.INSTANCE;
            // ObjectAdapter opens and closes the JSON object around BadgeTypeAdapter's field
            // reads. NullableAdapter lets a JSON null through as null instead of parsing it.
            resetBadgeCountResult = (ResetBadgeCountResult) new NullableAdapter(new ObjectAdapter(badgeTypeAdapter, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new ResetBadgeCountData(resetBadgeCountResult);
    }

    /** Writes the object back with the same field names and adapters that fromJson reads with. */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        ResetBadgeCountData value = (ResetBadgeCountData) obj;
        writer.name("resetBadgeCount");
        // The wrapper is built the same way as in fromJson, so a null resetBadgeCount is written
        // as JSON null and read back as null.
        new NullableAdapter(new ObjectAdapter(BadgeTypeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.resetBadgeCount);
    }
}
