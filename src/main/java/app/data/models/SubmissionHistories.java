/*
 * Pairs a submission id with its list of history entries. The constructor rejects a null for
 * either argument, which lets hashCode call hashCode on both fields directly.
 */
package app.data.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubmissionHistories {
    public final String submissionId;
    public final List submissionHistories;

    public SubmissionHistories(String submissionId, List submissionHistories) {
        Intrinsics.checkNotNullParameter(submissionId, "submissionId");
        // The list is stored without copying, so later changes to the passed list show through
        // equals and hashCode.
        Intrinsics.checkNotNullParameter(submissionHistories, "submissionHistories");
        this.submissionId = submissionId;
        this.submissionHistories = submissionHistories;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmissionHistories)) {
            return false;
        }
        SubmissionHistories that = (SubmissionHistories) other;

        if (!Intrinsics.areEqual(submissionId, that.submissionId)) {
            return false;
        }

        if (!Intrinsics.areEqual(submissionHistories, that.submissionHistories)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the plain 31-multiplier combination. With submissionId "a" (hash 97) and an empty
        // list (hash 1 under the List contract), the result is 31*97+1 = 3008.
        int result = submissionId.hashCode();
        result = 31 * result + submissionHistories.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SubmissionHistories(submissionId=" + submissionId + ", submissionHistories=" + submissionHistories + ")";
    }
}
