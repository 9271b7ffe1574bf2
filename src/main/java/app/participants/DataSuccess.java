/*
 * Carries a ChatThread as the success case of MessageTodo. The constructor throws when the thread
 * is null, and equals, hashCode and toString all delegate to that thread, so results holding equal
 * threads are interchangeable.
 */
package app.participants;

import app.messages.model.ChatThread;

import kotlin.jvm.internal.Intrinsics;

public final class DataSuccess implements MessageTodo {
    public final ChatThread data;

    public DataSuccess(ChatThread chatThread) {
        Intrinsics.checkNotNullParameter(chatThread, "data");
        this.data = chatThread;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DataSuccess)) {
            return false;
        }
        // The cast only changes the static type; the instanceof test above already guarantees it
        // succeeds.
        object = (DataSuccess)object;
        return Intrinsics.areEqual(this.data, ((DataSuccess)object).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Success(data=");
        stringBuilder.append((Object)this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
