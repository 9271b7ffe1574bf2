/*
 * Links one chat thread to one user as an immutable pair; both ids must be non-null, and two links
 * are equal only when both ids match.
 */
package app.chat.storage;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantChatThreadCrossRef {
    public final String chatThreadId;
    public final String userId;

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ParticipantChatThreadCrossRef)) {
            return false;
        }
        ParticipantChatThreadCrossRef participantChatThreadCrossRef = (ParticipantChatThreadCrossRef) that;
        return Intrinsics.areEqual(this.chatThreadId, participantChatThreadCrossRef.chatThreadId) && Intrinsics.areEqual(this.userId, participantChatThreadCrossRef.userId);
    }

    @Override
    public int hashCode() {
        // Weights the thread id by 31 before adding the user id, so order matters: with thread
        // hash 1 and user hash 2 the result is 33, while the swapped pair gives 32.
        return this.userId.hashCode() + (this.chatThreadId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ParticipantChatThreadCrossRef(chatThreadId=");
        sb.append(this.chatThreadId);
        sb.append(", userId=");
        return StringUtils.n(sb, this.userId, ")");
    }

    /**
     * Both checks run before assignment, so a null id throws rather than producing a half-filled
     * pair.
     */
    public ParticipantChatThreadCrossRef(String chatThreadId, String userId) {
        Intrinsics.checkNotNullParameter(chatThreadId, "chatThreadId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.chatThreadId = chatThreadId;
        this.userId = userId;
    }
}
