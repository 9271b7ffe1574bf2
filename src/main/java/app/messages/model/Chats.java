/*
 * Immutable page of chat threads with paging tokens and totals, compared and hashed by all five
 * fields.
 */
package app.messages.model;


import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;

import u7.NumberStrings;

public final class Chats {
    public final List chatThreads;

    public final String nextPageToken;

    public final String previousPageToken;

    public final int totalCount;

    public final int totalPages;

    /**
     * Parameter order differs from field order: the two counts come first, then nextPageToken and
     * previousPageToken, then the list. Both ints and both token strings sit next to each other,
     * so swapping either pair compiles unnoticed.
     */
    public Chats(int totalCount, int totalPages, String nextPageToken, String previousPageToken, List chatThreads) {
        this.chatThreads = chatThreads;
        this.nextPageToken = nextPageToken;
        this.previousPageToken = previousPageToken;
        this.totalCount = totalCount;
        this.totalPages = totalPages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chats)) {
            return false;
        }
        Chats chats = (Chats) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chatThreads, chats.chatThreads)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextPageToken, chats.nextPageToken)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previousPageToken, chats.previousPageToken)) {
            return false;
        }
        if (this.totalCount != chats.totalCount) {
            return false;
        }
        if (this.totalPages != chats.totalPages) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // chatThreads.hashCode() seeds the hash and is dereferenced, so the list must be non-null.
        // totalPages is added last without a multiplier; with a zero token part, totalCount 3 and
        // totalPages 1, the result is 3*31+1 = 94.
        return ((W_2.l(this.previousPageToken, W_2.l(this.nextPageToken, this.chatThreads.hashCode() * 31, 31), 31) + this.totalCount) * 31) + this.totalPages;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Chats(chatThreads=");
        sb.append(this.chatThreads);
        sb.append(", nextPageToken=");
        sb.append(this.nextPageToken);
        sb.append(", previousPageToken=");
        sb.append(this.previousPageToken);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", totalPages=");
        return NumberStrings.appendIntAndClose(sb, this.totalPages, ")");
    }
}
