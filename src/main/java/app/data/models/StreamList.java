/*
 * Immutable page of stream results: the raw list of entries, tokens for the next and previous
 * page, and page and item totals. The constructor rejects null for the list and both tokens.
 * equals, hashCode and toString use all five fields in the order list, next token, previous token,
 * totalPages, totalCount.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import numbers.NumberStrings;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StreamList {

    public final List streamList;
    public final String nextPageToken;
    public final String previousToken;
    public final int totalPages;
    public final int totalCount;
    /**
     * The parameter order differs from the field order: the two ints come first and the list last.
     * The null checks run before any assignment, so a rejected call never yields a partly built
     * object.
     */
    public StreamList(int totalPages, int totalCount, String nextPageToken, String previousToken, List streamList) {
        Intrinsics.checkNotNullParameter(streamList, "streamList");
        Intrinsics.checkNotNullParameter(nextPageToken, "nextPageToken");
        Intrinsics.checkNotNullParameter(previousToken, "previousToken");
        this.streamList = streamList;
        this.nextPageToken = nextPageToken;
        this.previousToken = previousToken;
        this.totalPages = totalPages;
        this.totalCount = totalCount;
    }

    /**
     * Reference fields go through Intrinsics.areEqual and the two ints are compared by value,
     * stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StreamList)) {
            return false;
        }

        StreamList s = (StreamList) other;
        if (!Intrinsics.areEqual(this.streamList, s.streamList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPageToken, s.nextPageToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousToken, s.previousToken)) {
            return false;
        }
        if (this.totalPages != s.totalPages) {
            return false;
        }
        return this.totalCount == s.totalCount;
    }

    @Override
    public int hashCode() {
        // The list's hash is taken directly, which the constructor's null check allows. The two
        // ints are added raw as (x + totalPages) * 31 + totalCount, where x is the W_2.l result.
        // With x = 0, totalPages 2 and totalCount 40, this gives 102. int arithmetic wraps on
        // overflow.
        return ((W_2.l(this.previousToken, W_2.l(this.nextPageToken, this.streamList.hashCode() * 31, 31), 31) + this.totalPages) * 31) + this.totalCount;
    }

    /**
     * The list prints through its own toString, so a long stream list yields a long string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamList(streamList=");
        sb.append(this.streamList);
        sb.append(", nextPageToken=");
        sb.append(this.nextPageToken);
        sb.append(", previousToken=");
        sb.append(this.previousToken);
        sb.append(", totalPages=");
        sb.append(this.totalPages);
        sb.append(", totalCount=");
        return NumberStrings.appendAndClose(sb, this.totalCount, ")");
    }
}
