/*
 * One entry in a submission's history: an id, a history type, a message and a creation-time
 * string. Only historyType is null-checked at construction, yet hashCode calls hashCode on all
 * four fields. An entry built with a null id, message or createdAt can therefore be compared with
 * equals but throws when hashed.
 */
package app.data.models;

import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionHistory {
    public final String id;
    public final HistoryType historyType;
    public final MessageSubmissionHistory message;
    public final String createdAt;

    public SubmissionHistory(String id, HistoryType historyType, MessageSubmissionHistory message, String createdAt) {
        Intrinsics.checkNotNullParameter(historyType, "historyType");
        this.id = id;
        this.historyType = historyType;
        this.message = message;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmissionHistory)) {
            return false;
        }
        SubmissionHistory that = (SubmissionHistory) other;

        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }

        // historyType is compared by reference.
        if (historyType != that.historyType) {
            return false;
        }

        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }

        if (!Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A plain 31-multiplier fold in declaration order, without W_2 helpers. For an id hash h1
        // and a historyType hash h2, the first step gives 31*h1+h2.
        int result = id.hashCode();
        result = 31 * result + historyType.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + createdAt.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.build(new StringBuilder("SubmissionHistory(id=").append(id).append(", historyType=").append(historyType)
                .append(", message=").append(message).append(", createdAt="), createdAt, ")");
    }
}
