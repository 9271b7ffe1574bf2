/*
 * Converts badge data between JSON and Badge objects with Gson. collectBadges flattens two maps of
 * class id to counts into a list with three badges per entry. parseSubscriptionBadge reads one
 * subscription push and picks a single count by its badge type. buildSubscriptionRequest produces
 * the JSON start message for the badge subscription. The methods share no state, and each call
 * creates its own Gson instance.
 */
package app.badges;

import kotlin.collections.MapsKt;

import app.badge2.Badge;
import app.badge2.BadgeType;

import com.branelor.badges.remote.models.BadgeDTO;
import com.branelor.badges.remote.models.BadgeSubscriptionModel;
import com.branelor.badges.remote.models.OnUpdateUserBadges;
import com.branelor.badges.remote.models.SubscriptionBadges;
import com.branelor.badges.remote.models.SubscriptionPayload;
import com.google.crypto.tink.shaded.protobuf.W_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeParser {

    // Flattens two JSON maps of class id to badge counts into one badge per class and badge type.
    public static List collectBadges(Object block, Object data) {
        // Any non-String block yields the shared empty list, and data is then not read at all.
        List list;
        if (block instanceof String) {
            // block and data are parsed with separate TypeToken subclasses that describe the same
            // map type.
            Map map1 = (Map) new Gson().fromJson(block.toString(), new BadgeMapFirstType().getType());
            // String.valueOf turns a null data into the text "null", which Gson reads as a null
            // map that is skipped below.
            String eventString = String.valueOf(data);
            Map map2 = (Map) new Gson().fromJson(eventString, new BadgeMapSecondType().getType());

            // Entries from the first map come first, then those of the second; nothing is merged,
            // so a class id present in both gives two sets of badges.
            ArrayList badges = new ArrayList();

            if (map1 != null) {
                Set firstEntries = map1.entrySet();
                ArrayList arrayList = new ArrayList(map1.size());
                Iterator it = firstEntries.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    BadgeDTO dto = (BadgeDTO) entry.getValue();
                    // Each entry adds three badges in the fixed order CLASSWORK, MESSAGES, STREAM;
                    // for example, maps {"a": dto} and {"b": dto} give six badges, a's three and
                    // then b's three.
                    badges.add(new Badge(dto.getClasswork(), key, BadgeType.CLASSWORK));
                    badges.add(new Badge(dto.getMessages(), key, BadgeType.MESSAGES));
                    arrayList.add(Boolean.valueOf(badges.add(new Badge(dto.getStream(), key, BadgeType.STREAM))));
                }
            }

            if (map2 != null) {
                Set secondEntries = map2.entrySet();
                ArrayList arrayList2 = new ArrayList(map2.size());
                Iterator it2 = secondEntries.iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    String key2 = (String) entry2.getKey();
                    BadgeDTO dto2 = (BadgeDTO) entry2.getValue();
                    badges.add(new Badge(dto2.getClasswork(), key2, BadgeType.CLASSWORK));
                    badges.add(new Badge(dto2.getMessages(), key2, BadgeType.MESSAGES));
                    arrayList2.add(Boolean.valueOf(badges.add(new Badge(dto2.getStream(), key2, BadgeType.STREAM))));
                }
            }

            list = badges;
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public static Badge parseSubscriptionBadge(String jsonPayload) {
        // Returns null when the payload, its user badges or the badge type is missing, or when the
        // type is none of "messages", "stream" or "classwork".
        SubscriptionPayload payload = (SubscriptionPayload) new Gson().fromJson(jsonPayload, SubscriptionPayload.class);
        Badge badge = null;
        if (payload != null) {
            OnUpdateUserBadges data = payload.getData();
            BadgeSubscriptionModel badgeData = data != null ? data.getUserBadges() : null;
            // The nested data value is parsed a second time into the per-type counts; if that
            // yields null, C0 receives null for the count.
            SubscriptionBadges badges = (SubscriptionBadges) new Gson().fromJson(badgeData != null ? badgeData.getData() : null, SubscriptionBadges.class);
            String type = badgeData != null ? badgeData.getBadgeType() : null;
            if (Intrinsics.areEqual(type, "messages")) {
                // A null class id becomes "", so type "stream" with no class id gives a STREAM
                // badge for class "".
                badge = new Badge(
                        Ub.c_2.C0(badges != null ? badges.getMessages() : null),
                        badgeData.getClassId() != null ? badgeData.getClassId() : "",
                        BadgeType.MESSAGES
                );
            } else if (Intrinsics.areEqual(type, "stream")) {
                badge = new Badge(
                        Ub.c_2.C0(badges != null ? badges.getStream() : null),
                        badgeData.getClassId() != null ? badgeData.getClassId() : "",
                        BadgeType.STREAM
                );
            } else if (Intrinsics.areEqual(type, "classwork")) {
                badge = new Badge(
                        Ub.c_2.C0(badges != null ? badges.getClasswork() : null),
                        badgeData.getClassId() != null ? badgeData.getClassId() : "",
                        BadgeType.CLASSWORK
                );
            }
        }
        return badge;
    }

    // Builds the "start" message of the badge update subscription.
    public static String buildSubscriptionRequest(String clientId, String userId, String token, String hostHeader, UUID operationId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(token, "token");
        // operationId becomes the top-level "id" field of the message; unlike the three strings
        // above, it and hostHeader are not null-checked here.
        String idStr = operationId.toString();
        Pair idPair = new Pair("id", idStr);
        Pair typePair = new Pair("type", "start");

        // The token and host travel in extensions.authorization, beside the query rather than
        // inside it.
        Map headers = MapsKt.mapOf(new Pair("host", hostHeader), new Pair("Authorization", token));
        Map auth = kotlin.collections.MapsKt.mapOf(new Pair("authorization", headers));
        Pair extensionsPair = new Pair("extensions", auth);

        // This query text differs only in whitespace from the copy embedded in data below, and
        // both copies are sent.
        Pair queryPair = new Pair("query",
                "subscription onUpdateUserBadges($userId: String!, $clientId: String!) {  onUpdateUserBadges(user_id: $userId, client_id: $clientId) {    badges\n    class_id\n    badge_type\n    __typename\n  }\n}\n");

        // data is JSON text holding the query and the clientId and userId variables, assembled
        // from fixed pieces with the two ids placed between them; Gson later writes it as one
        // string value, escaping its quotes again.
        String dataStr = W_2.s(
                "{\"query\":\"subscription onUpdateUserBadges($userId: String!, $clientId: String!) {\\n  onUpdateUserBadges(user_id: $userId, client_id: $clientId) {\\n    badges\\n    class_id\\n    badge_type\\n    __typename\\n  }\\n}\\n\",\"variables\":{\"clientId\":\"",
                clientId, "\",\"userId\":\"", userId, "\"}}");

        Map payloadMap = MapsKt.mapOf(extensionsPair, queryPair, new Pair("data", dataStr));
        // mapOf keeps insertion order, so the output reads
        // {"id":…,"type":"start","payload":{"extensions":…,"query":…,"data":…}}.
        Map requestMap = MapsKt.mapOf(idPair, typePair, new Pair("payload", payloadMap));

        String result = new Gson().toJson(requestMap);
        Intrinsics.checkNotNullExpressionValue(result, "toJson(...)");
        return result;
    }
}
