/*
 * Pairs a ChatEntity with its participant list; equals and hashCode combine both parts, chat
 * first, and toString prints both.
 */
package app.chat.storage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChatThreadWithParticipants {
    public final ChatEntity chatThread;
    public final List participants;

    /**
     * No null checks are made; equals tolerates nulls through Intrinsics.areEqual, but hashCode
     * calls both fields directly, so a null in either makes hashCode throw. The list is stored as
     * passed, so later changes to it by the caller change this object's equality and hash.
     */
    public ChatThreadWithParticipants(ChatEntity chatThread, ArrayList participants) {
        this.chatThread = chatThread;
        this.participants = participants;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatThreadWithParticipants)) {
            return false;
        }
        ChatThreadWithParticipants chatThreadWithParticipants = (ChatThreadWithParticipants) obj;
        if (!Intrinsics.areEqual(this.chatThread, chatThreadWithParticipants.chatThread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participants, chatThreadWithParticipants.participants)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.participants.hashCode() + (this.chatThread.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatThreadWithParticipants(chatThread=");
        sb.append(this.chatThread);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(")");
        return sb.toString();
    }
}
