/*
 * Non-null wrapper around a participant list. Equality, hash and text all delegate to that list,
 * so two wrappers are equal exactly when their lists hold equal elements in the same order.
 */
package app.messages.model;


import java.util.List;

import A.AnalyticsTracker;

public final class Participants {
    public final List participants;

    public Participants(List participants) {
        // Rejects a null list, since hashCode dereferences it without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participants, "participants");
        this.participants = participants;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Participants)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.participants, ((Participants) obj).participants)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.participants.hashCode();
    }

    public final String toString() {
        return AnalyticsTracker.appendObjectAndClose(new StringBuilder("Participants(participants="), this.participants, ")");
    }
}
