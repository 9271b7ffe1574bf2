/*
 * Immutable page of thread messages together with the thread's participants, paging tokens in both
 * directions and overall totals; equals and hashCode use all six fields.
 */
package app.messages.model;


import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;
import com.branelor.thrillshare.messages.provider.domain.model.Message;

public final class ChatThreadMessagesList {
    public final List<Message> messages;

    public final String nextPageToken;

    public final String previousPageToken;

    public final int totalCount;

    public final int totalPages;

    public final List participants;

    /**
     * Accepts ArrayLists but stores them as plain List fields, with no null checks. hashCode
     * dereferences messages and participants, so both must be non-null before hashing.
     */
    public ChatThreadMessagesList(ArrayList messages, String nextPageToken, String previousPageToken, int totalCount, int totalPages, ArrayList participants) {
        this.messages = messages;
        this.nextPageToken = nextPageToken;
        this.previousPageToken = previousPageToken;
        this.totalCount = totalCount;
        this.totalPages = totalPages;
        this.participants = participants;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatThreadMessagesList)) {
            return false;
        }
        ChatThreadMessagesList chatThreadMessagesList = (ChatThreadMessagesList) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messages, chatThreadMessagesList.messages)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextPageToken, chatThreadMessagesList.nextPageToken)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previousPageToken, chatThreadMessagesList.previousPageToken)) {
            return false;
        }
        if (this.totalCount != chatThreadMessagesList.totalCount) {
            return false;
        }
        if (this.totalPages != chatThreadMessagesList.totalPages) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.participants, chatThreadMessagesList.participants)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds the hash with messages.hashCode() times 31 and folds in both tokens. It then adds
     * totalCount and totalPages, each followed by a multiply by 31, and finally adds
     * participants.hashCode() with no multiplier. For example, if the token part is 0 with
     * totalCount 5, totalPages 2 and a participants hash of 0, the result is (5*31+2)*31 = 4867.
     */
    public final int hashCode() {
        return this.participants.hashCode() + (((W_2.l(this.previousPageToken, W_2.l(this.nextPageToken, this.messages.hashCode() * 31, 31), 31) + this.totalCount) * 31) + this.totalPages) * 31;
    }

    public final String toString() {
        return "ChatThreadMessagesList(messages=" + this.messages + ", nextPageToken=" + this.nextPageToken + ", previousPageToken=" + this.previousPageToken + ", totalCount=" + this.totalCount + ", totalPages=" + this.totalPages + ", participants=" + this.participants + ")";
    }
}
