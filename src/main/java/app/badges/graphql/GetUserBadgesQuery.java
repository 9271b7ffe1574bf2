/*
 * Describes the user-badges GraphQL query to Apollo: the document text, the operation id and name,
 * how the two required string variables are written, and which adapter parses the response into
 * GetUserBadgesData. Instances are value objects keyed on user_id and client_id, so equal queries
 * compare and hash alike.
 */
package app.badges.graphql;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;

import R7.StringUtils;
import app.badges.adapters.UserBadgesAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserBadgesQuery implements Query<GetUserBadgesData> {
    public final String user_id;
    public final String client_id;

    public GetUserBadgesQuery(String user_id, String client_id) {
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(client_id, "client_id");
        this.user_id = user_id;
        this.client_id = client_id;
    }

    @Override
    public final ObjectAdapter adapter() {
        UserBadgesAdapter userBadgesAdapter = UserBadgesAdapter.INSTANCE;
        com.apollographql.apollo3.api.Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        // The response is parsed by UserBadgesAdapter, and false means the JSON is not buffered
        // before the adapter reads it.
        return new ObjectAdapter(userBadgesAdapter, false);
    }

    @Override
    public final String document() {
        // Both variables are declared String!, which is why the constructor rejects null ids.
        return "query getUserBadgesQuery($user_id: String!, $client_id: String!) { getUserBadges(user_id: $user_id, client_id: $client_id) { badges lms_rooms_badges class_id client_id total_badges user_id } }";
    }

    @Override
    public final void serializeVariables(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("user_id");
        com.apollographql.apollo3.api.Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, this.user_id);
        writer.name("client_id");
        stringAdapter.toJson(writer, customScalarAdapters, this.client_id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUserBadgesQuery)) {
            return false;
        }
        GetUserBadgesQuery getUserBadgesQuery = (GetUserBadgesQuery) other;
        return Intrinsics.areEqual(this.user_id, getUserBadgesQuery.user_id) && Intrinsics.areEqual(this.client_id, getUserBadgesQuery.client_id);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31, so hash = user_id.hashCode() * 31 +
        // client_id.hashCode(). Example: "a" (97) and "b" (98) give 97 * 31 + 98 = 3105.
        int hash = this.user_id.hashCode() * 31;
        return this.client_id.hashCode() + hash;
    }

    @Override
    public final String id() {
        return "bdaddc27ed544bbbcfa151ee3ab330a134cb565db5e598f3e2738729b2244796";
    }

    @Override
    public final String name() {
        // Matches the operation name written in document().
        return "getUserBadgesQuery";
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetUserBadgesQuery(user_id=");
        sb.append(this.user_id);
        sb.append(", client_id=");
        return StringUtils.finish(sb, this.client_id, ")");
    }

    /**
     * The root field for the normalized cache: the operation's data on the schema's Query type.
     * The schema's object type of the selected field is not in the tree, so its selections are left out.
     */
    @Override
    public final com.apollographql.apollo3.api.CompiledField rootField() {
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Query").build()).build();
    }
}
