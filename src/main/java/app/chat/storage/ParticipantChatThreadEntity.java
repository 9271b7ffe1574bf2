/*
 * Pairs a chat thread id with a participant id as an immutable value; neither may be null,
 * equality needs both to match, and toString prints them in constructor order.
 */
package app.chat.storage;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantChatThreadEntity {
    public final String chatThreadId;
    public final String participantId;

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ParticipantChatThreadEntity)) {
            return false;
        }
        ParticipantChatThreadEntity participantChatThreadEntity = (ParticipantChatThreadEntity) that;
        return Intrinsics.areEqual(this.chatThreadId, participantChatThreadEntity.chatThreadId) && Intrinsics.areEqual(this.participantId, participantChatThreadEntity.participantId);
    }

    @Override
    public int hashCode() {
        // Thread hash times 31 plus participant hash: thread hash 2 and participant hash 5 give
        // 67; no null guards are needed because the constructor rejects null for both.
        return this.participantId.hashCode() + (this.chatThreadId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ParticipantChatThreadEntity(chatThreadId=");
        sb.append(this.chatThreadId);
        sb.append(", participantId=");
        return StringUtils.n(sb, this.participantId, ")");
    }

    /**
     * A null for either id throws before any field is set.
     */
    public ParticipantChatThreadEntity(String chatThreadId, String participantId) {
        Intrinsics.checkNotNullParameter(chatThreadId, "chatThreadId");
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.chatThreadId = chatThreadId;
        this.participantId = participantId;
    }
}
