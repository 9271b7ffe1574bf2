package app.badges.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import app.badges.graphql.ResetBadgeCountResult;

import java.util.List;

import com.apollographql.apollo3.api.json.JsonReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Reads the resetBadgeCount object; branch numbers follow the order of RESPONSE_NAMES.
 */
public final class BadgeTypeAdapter implements Adapter {
    public static final BadgeTypeAdapter INSTANCE = new BadgeTypeAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"badge_type", "badges", "class_id", "client_id", "user_id"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Object badges = null;
        String badgeType = null;
        String classId = null;
        String clientId = null;
        String userId = null;
        // Reads fields until a name outside RESPONSE_NAMES comes up.
        while (true) {
            // Index into RESPONSE_NAMES, e.g. 0 for badge_type; anything else stops reading.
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
                // badges alone is optional and untyped.
                badges = Adapters.NullableAnyAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Every string field is required here, class_id included; a missing one fails after the
        // loop.
        Intrinsics.checkNotNull(badgeType);
        Intrinsics.checkNotNull(classId);
        Intrinsics.checkNotNull(clientId);
        Intrinsics.checkNotNull(userId);
        return new ResetBadgeCountResult(badgeType, badges, classId, clientId, userId);
    }
}
