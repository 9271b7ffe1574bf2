/*
 * Holds the data of the reset-badge-count mutation: one possibly null result object that alone
 * decides equality and hashing.
 */
package app.badges.graphql;

import com.apollographql.apollo3.api.Mutation;
import kotlin.jvm.internal.Intrinsics;

public final class ResetBadgeCountData implements Mutation.Data {
    public final ResetBadgeCountResult resetBadgeCount;

    public ResetBadgeCountData(ResetBadgeCountResult resetBadgeCountResult) {
        this.resetBadgeCount = resetBadgeCountResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetBadgeCountData)) {
            return false;
        }
        // Null-safe, so two instances that both hold null are equal.
        return Intrinsics.areEqual(this.resetBadgeCount, ((ResetBadgeCountData) other).resetBadgeCount);
    }

    @Override
    public final int hashCode() {
        ResetBadgeCountResult resetBadgeCountResult = this.resetBadgeCount;
        // A null result hashes as 0, consistent with two nulls being equal.
        if (resetBadgeCountResult == null) {
            return 0;
        }
        return resetBadgeCountResult.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(resetBadgeCount=" + this.resetBadgeCount + ")";
    }
}
