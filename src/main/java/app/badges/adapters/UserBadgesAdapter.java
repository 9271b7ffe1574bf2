/*
 * Converts the top-level data of the user-badges response, a single getUserBadges field, to and
 * from GetUserBadgesData. The nested object is delegated to UserBadgeAdapter through
 * NullableAdapter and ObjectAdapter. A JSON null becomes a null field, and an object becomes a
 * GetUserBadgesResult.
 */
package app.badges.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import app.badges.graphql.GetUserBadgesData;
import app.badges.graphql.GetUserBadgesResult;

import java.util.List;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UserBadgesAdapter implements Adapter {
    public static final UserBadgesAdapter INSTANCE = new UserBadgesAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("getUserBadges");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetUserBadgesResult getUserBadgesResult = null;
        // Loops only while the next name is getUserBadges. If that field is missing, the data is
        // built with null; if it repeats, the last read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            UserBadgeAdapter userBadgeAdapter = UserBadgeAdapter.INSTANCE;
            // ObjectAdapter brackets the nested JSON object so UserBadgeAdapter reads only its
            // fields. NullableAdapter passes a JSON null through as null.
            getUserBadgesResult = (GetUserBadgesResult) new NullableAdapter(new ObjectAdapter(userBadgeAdapter, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new GetUserBadgesData(getUserBadgesResult);
    }

    /** Writes the object back with the same field names and adapters that fromJson reads with. */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        GetUserBadgesData value = (GetUserBadgesData) obj;
        writer.name("getUserBadges");
        // Same adapter composition as fromJson, so a null getUserBadges is written as JSON null
        // and reads back unchanged.
        new NullableAdapter(new ObjectAdapter(UserBadgeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getUserBadges);
    }
}
