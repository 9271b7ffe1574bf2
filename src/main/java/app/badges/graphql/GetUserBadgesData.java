/*
 * Holds the data of the user-badges query: a single, possibly null result object that alone
 * decides equality and hashing.
 */
package app.badges.graphql;

import com.apollographql.apollo3.api.Query;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserBadgesData implements Query.Data {
    public final GetUserBadgesResult getUserBadges;

    public GetUserBadgesData(GetUserBadgesResult getUserBadgesResult) {
        this.getUserBadges = getUserBadgesResult;
    }

    /** The getUserBadges object, under the name SocketSubscriber reads it by (userBadges). */
    public final GetUserBadgesResult getUserBadges() {
        return this.getUserBadges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUserBadgesData)) {
            return false;
        }
        // Null-safe, so two instances that both hold null are equal.
        return Intrinsics.areEqual(this.getUserBadges, ((GetUserBadgesData) other).getUserBadges);
    }

    @Override
    public final int hashCode() {
        GetUserBadgesResult getUserBadgesResult = this.getUserBadges;
        // A null result hashes as 0, consistent with two nulls being equal.
        if (getUserBadgesResult == null) {
            return 0;
        }
        return getUserBadgesResult.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(getUserBadges=" + this.getUserBadges + ")";
    }
}
