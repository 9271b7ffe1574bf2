/*
 * Converts one reset-badge-count result object between JSON and ResetBadgeCountResult. fromJson
 * matches each field name against RESPONSE_NAMES by position and reads the value with the scalar
 * adapter for that slot. It returns once selectName yields an index outside 0..4. toJson writes
 * the same five names in list order. ResetBadgeCountAdapter wraps the shared INSTANCE in nullable
 * and object adapters to handle its resetBadgeCount field.
 */
package app.badges.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import app.badges.graphql.ResetBadgeCountResult;

import java.util.List;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BadgeTypeAdapter implements Adapter {
    public static final BadgeTypeAdapter INSTANCE = new BadgeTypeAdapter();
    /**
     * Index order is the contract with fromJson: 0 badge_type, 1 badges, 2 class_id, 3 client_id,
     * 4 user_id. Reordering this list without changing the branches would put values into the
     * wrong fields.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"badge_type", "badges", "class_id", "client_id", "user_id"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All locals start null, so a field that never appears in the JSON stays null; only badges
        // is allowed to end that way.
        Object badges = null;
        String badgeType = null;
        String classId = null;
        String clientId = null;
        String userId = null;
        // Reads fields until a name outside RESPONSE_NAMES comes up.
        while (true) {
            // For example, the name "class_id" gives 2, which fails the tests for 0 and 1, passes
            // the test for 2, and reaches the read into classId.
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                badgeType = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                if (selectName != 2) {
                    if (selectName != 3) {
                        if (selectName != 4) {
                            break;
                        }
                        userId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        clientId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    classId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                // NullableAnyAdapter accepts any JSON value here, including null, so no shape is
                // enforced on badges.
                badges = Adapters.NullableAnyAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // If badge_type, class_id, client_id or user_id was never read, these checks throw before
        // any result is built.
        Intrinsics.checkNotNull(badgeType);
        Intrinsics.checkNotNull(classId);
        Intrinsics.checkNotNull(clientId);
        Intrinsics.checkNotNull(userId);
        // Constructor arguments follow the same order as RESPONSE_NAMES.
        return new ResetBadgeCountResult(badgeType, badges, classId, clientId, userId);
    }

    /** Writes the object back with the same field names and adapters that fromJson reads with. */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        // The cast throws ClassCastException if the value is not a ResetBadgeCountResult.
        ResetBadgeCountResult value = (ResetBadgeCountResult) obj;
        writer.name("badge_type");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.badge_type);
        writer.name("badges");
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.badges);
        writer.name("class_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.class_id);
        writer.name("client_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.client_id);
        writer.name("user_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.user_id);
    }
}
