/*
 * Converts one user-badges result object between JSON and GetUserBadgesResult. fromJson maps each
 * name to its index in RESPONSE_NAMES and reads the value with the adapter for that slot. It
 * returns once the index falls outside 0..5. Only client_id and user_id are required. toJson
 * writes all six names in list order with the matching nullable or non-null adapters.
 * UserBadgesAdapter uses INSTANCE for the getUserBadges field.
 */
package app.badges.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import app.badges.graphql.GetUserBadgesResult;

import java.util.List;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UserBadgeAdapter implements Adapter {
    public static final UserBadgeAdapter INSTANCE = new UserBadgeAdapter();
    /**
     * Index order drives fromJson: 0 badges, 1 lms_rooms_badges, 2 class_id, 3 client_id, 4
     * total_badges, 5 user_id. Unlike BadgeTypeAdapter, badges is at index 0 here.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"badges", "lms_rooms_badges", "class_id", "client_id", "total_badges", "user_id"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // badges, lmsRoomsBadges, classId and totalBadges may all remain null in the result; only
        // clientId and userId are checked at the end.
        Object badges = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Object lmsRoomsBadges = null;
        String classId = null;
        Integer totalBadges = null;
        String clientId = null;
        String userId = null;
        // Reads fields until a name outside RESPONSE_NAMES comes up.
        while (true) {
            // For example, "total_badges" gives 4, which passes through the earlier tests and
            // reaches the NullableIntAdapter read.
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                badges = Adapters.NullableAnyAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                if (selectName != 2) {
                    if (selectName != 3) {
                        if (selectName != 4) {
                            if (selectName != 5) {
                                // Any index other than 0 through 5 ends the loop and moves on to
                                // the required-field checks.
                                break;
                            }
                            userId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                        } else {
                            // NullableIntAdapter allows a JSON null here, and the value is kept
                            // boxed as Integer so that null survives.
                            totalBadges = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        clientId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    // class_id is nullable in this object, while BadgeTypeAdapter requires it.
                    classId = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                lmsRoomsBadges = Adapters.NullableAnyAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // A missing client_id or user_id makes checkNotNull throw, so no result is built without
        // both.
        Intrinsics.checkNotNull(clientId);
        Intrinsics.checkNotNull(userId);
        // Arguments follow RESPONSE_NAMES order; totalBadges goes in the fifth position as a
        // possibly null Integer.
        return new GetUserBadgesResult(badges, lmsRoomsBadges, classId, clientId, totalBadges, userId);
    }

    /** Writes the object back with the same field names and adapters that fromJson reads with. */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        GetUserBadgesResult value = (GetUserBadgesResult) obj;
        writer.name("badges");
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.badges);
        writer.name("lms_rooms_badges");
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lms_rooms_badges);
        writer.name("class_id");
        // class_id and total_badges are written with nullable adapters that mirror the reads, so
        // null values become JSON null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.class_id);
        writer.name("client_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.client_id);
        writer.name("total_badges");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_badges);
        writer.name("user_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.user_id);
    }
}
