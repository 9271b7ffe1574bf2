/*
 * MessagesState success case whose ChatThread may be null. equals treats two null threads as equal
 * and hashCode maps null to zero, so the two stay consistent.
 */
package app.participants;

import app.messages.model.ChatThread;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState implements MessagesState {
    public final ChatThread data;

    public SuccessState(ChatThread chatThread) {
        this.data = chatThread;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessState)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((SuccessState)object).data);
    }

    public int hashCode() {
        ChatThread chatThread = this.data;
        // A null thread hashes to 0; otherwise the thread's own hash is used, so the null case
        // cannot throw.
        int n = chatThread == null ? 0 : chatThread.hashCode();
        return n;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Success(data=");
        stringBuilder.append((Object)this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
