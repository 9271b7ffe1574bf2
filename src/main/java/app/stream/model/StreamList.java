/*
 * One page of a stream listing: the items, tokens for the next and previous pages, and page and
 * item totals. Value equality and hashing cover all five fields in declaration order.
 */
package app.stream.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StreamList {
    public final List streamList;
    public final String nextPageToken;
    public final String previousToken;
    public final int totalPages;
    public final int totalCount;

    /**
     * The parameter order differs from the field order, with the two totals first and the list
     * last. Callers must pass them in this order.
     */
    public StreamList(int totalPages, int totalCount, String nextPageToken, String previousToken, List streamList) {
        super();
        // The list and both tokens are required to be non-null, and a null throws before any field
        // is assigned. The two int totals are stored without range checks.
        Intrinsics.checkNotNullParameter(streamList, "streamList");
        Intrinsics.checkNotNullParameter(nextPageToken, "nextPageToken");
        Intrinsics.checkNotNullParameter(previousToken, "previousToken");
        this.streamList = streamList;
        this.nextPageToken = nextPageToken;
        this.previousToken = previousToken;
        this.totalPages = totalPages;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamList)) return false;
        StreamList that = (StreamList)other;
        // The lists are compared with List.equals, so the same items in a different order make two
        // pages unequal.
        if (!Intrinsics.areEqual(this.streamList, that.streamList)) return false;
        if (!Intrinsics.areEqual(this.nextPageToken, that.nextPageToken)) return false;
        if (!Intrinsics.areEqual(this.previousToken, that.previousToken)) return false;
        if (this.totalPages != that.totalPages) return false;
        return this.totalCount == that.totalCount;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in declaration order. For example, field hashes 1, 2, 3
        // with totals 4 and 5 give ((31*(31*1+2)+3)*31+4)*31+5 = 986340.
        return ((((31 * (31 * this.streamList.hashCode() + this.nextPageToken.hashCode()) + this.previousToken.hashCode()) * 31 + this.totalPages) * 31) + this.totalCount);
    }

    @Override
    public final String toString() {
        return "StreamList(streamList=" + this.streamList + ", nextPageToken=" + this.nextPageToken + ", previousToken=" + this.previousToken + ", totalPages=" + this.totalPages + ", totalCount=" + this.totalCount + ")";
    }
}
