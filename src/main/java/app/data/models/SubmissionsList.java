/*
 * One page of submissions, with page tokens and page info. Only the list comes from the caller:
 * every construction gives both tokens the same fixed literal and pageInfo a new PageInfo. Two
 * lists with equal submissions are therefore equal only if PageInfo's own equals treats fresh
 * instances alike.
 */
package app.data.models;

import kotlin.collections.EmptyList;
import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SubmissionsList {
    public final List submissions;
    public final String nextPageToken, previousPageToken;
    public final PageInfo pageInfo;

    /**
     * With mask 1 the arrayList argument is ignored even if it is non-null. With mask 0 or 2, bit
     * 0 is clear, so arrayList is used as passed, and a null one is rejected by the check below.
     */
    public SubmissionsList(ArrayList arrayList, int mask) {
        // bit 0 of mask: no list was given, start with an empty one
        List list = (mask & 1) != 0 ? EmptyList.INSTANCE : arrayList;
        PageInfo pageInfo = new PageInfo();
        // The check throws with the name submissions if the chosen list is null, which can happen
        // only when bit 0 is clear.
        Intrinsics.checkNotNullParameter(list, "submissions");
        this.submissions = list;
        this.nextPageToken = "";
        this.previousPageToken = "";
        this.pageInfo = pageInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmissionsList)) {
            return false;
        }
        SubmissionsList that = (SubmissionsList) other;

        if (!Intrinsics.areEqual(submissions, that.submissions)) {
            return false;
        }

        if (!Intrinsics.areEqual(nextPageToken, that.nextPageToken)) {
            return false;
        }

        if (!Intrinsics.areEqual(previousPageToken, that.previousPageToken)) {
            return false;
        }

        if (!Intrinsics.areEqual(pageInfo, that.pageInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // submissions and pageInfo are dereferenced directly; the two tokens go through W_2
        // helpers.
        int result = submissions.hashCode() * 31;
        result = W_2.l(nextPageToken, result, 31);
        result = W_2.l(previousPageToken, result, 31);
        return pageInfo.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SubmissionsList(submissions=" + submissions + ", nextPageToken=" + nextPageToken + ", previousPageToken=" + previousPageToken + ", pageInfo=" + pageInfo + ")";
    }
}
