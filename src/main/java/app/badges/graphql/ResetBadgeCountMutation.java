/*
 * Describes the reset-badge-count GraphQL mutation to Apollo: the document text, the operation id
 * and name, how its four required string variables are written, and the adapter that parses the
 * response into ResetBadgeCountData. The server receives the four values nested in one input
 * object whose fields carry the same names. Equal mutations compare and hash on all four values.
 */
package app.badges.graphql;

import com.google.crypto.tink.shaded.protobuf.W_2;

import R7.StringUtils;
import app.badges.adapters.ResetBadgeCountAdapter;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ResetBadgeCountMutation implements Mutation<ResetBadgeCountData> {
    public final String user_id;
    public final String client_id;
    public final String class_id;
    public final String badge_type;

    public ResetBadgeCountMutation(String user_id, String client_id, String class_id, String badge_type) {
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(client_id, "client_id");
        Intrinsics.checkNotNullParameter(class_id, "class_id");
        // Each variable is declared String! in the document, so a null fails here instead of being
        // sent to the server.
        Intrinsics.checkNotNullParameter(badge_type, "badge_type");
        this.user_id = user_id;
        this.client_id = client_id;
        this.class_id = class_id;
        this.badge_type = badge_type;
    }

    @Override
    public final ObjectAdapter adapter() {
        ResetBadgeCountAdapter resetBadgeCountAdapter = ResetBadgeCountAdapter.INSTANCE;
        com.apollographql.apollo3.api.Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        // The response is parsed by ResetBadgeCountAdapter, with the JSON not buffered first.
        return new ObjectAdapter(resetBadgeCountAdapter, false);
    }

    @Override
    public final String document() {
        // The selection asks for badge_type, badges, class_id, client_id and user_id, the same
        // five values ResetBadgeCountResult holds.
        return "mutation resetBadgeCount($user_id: String!, $client_id: String!, $class_id: String!, $badge_type: String!) { resetBadgeCount(input: { user_id: $user_id client_id: $client_id class_id: $class_id badge_type: $badge_type } ) { badge_type badges class_id client_id user_id } }";
    }

    @Override
    public final void serializeVariables(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("user_id");
        com.apollographql.apollo3.api.Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, this.user_id);
        writer.name("client_id");
        stringAdapter.toJson(writer, customScalarAdapters, this.client_id);
        writer.name("class_id");
        stringAdapter.toJson(writer, customScalarAdapters, this.class_id);
        writer.name("badge_type");
        stringAdapter.toJson(writer, customScalarAdapters, this.badge_type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetBadgeCountMutation)) {
            return false;
        }
        ResetBadgeCountMutation resetBadgeCountMutation = (ResetBadgeCountMutation) other;
        return Intrinsics.areEqual(this.user_id, resetBadgeCountMutation.user_id) && Intrinsics.areEqual(this.client_id, resetBadgeCountMutation.client_id) && Intrinsics.areEqual(this.class_id, resetBadgeCountMutation.class_id) && Intrinsics.areEqual(this.badge_type, resetBadgeCountMutation.badge_type);
    }

    @Override
    public final int hashCode() {
        // All four fields are non-null by construction, so none needs a null check. The chain
        // starts from user_id.hashCode() * 31, and badge_type's hash is added last.
        return this.badge_type.hashCode() + W_2.l(this.class_id, W_2.l(this.client_id, this.user_id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String id() {
        return "2b4ebaa3c67543a99ec11d18d1bc98f4866b4f4bb621198218f3b6d47830d507";
    }

    @Override
    public final String name() {
        // Matches the operation name written in document().
        return "resetBadgeCount";
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResetBadgeCountMutation(user_id=");
        sb.append(this.user_id);
        sb.append(", client_id=");
        sb.append(this.client_id);
        sb.append(", class_id=");
        sb.append(this.class_id);
        sb.append(", badge_type=");
        return StringUtils.finish(sb, this.badge_type, ")");
    }

    /**
     * The root field for the normalized cache: the operation's data on the schema's Mutation type.
     * The schema's object type of the selected field is not in the tree, so its selections are left out.
     */
    @Override
    public final com.apollographql.apollo3.api.CompiledField rootField() {
        return new com.apollographql.apollo3.api.CompiledField.Builder("data", new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build()).build();
    }
}
