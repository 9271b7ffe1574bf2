/*
 * Holds a successfully loaded Chat as a ChatState. The constructor throws on a null chat, and
 * equality, hash and text all follow that one field, so results for equal chats compare equal.
 */
package app.participants;

import app.messages.model.Chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSuccess implements ChatState {
    public final Chat chat;

    public ChatSuccess(Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        this.chat = chat;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.chat, ((ChatSuccess)object).chat);
    }

    public int hashCode() {
        // chat is non-null after construction, so no null check is needed here.
        return this.chat.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Success(chat=");
        stringBuilder.append((Object)this.chat);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
