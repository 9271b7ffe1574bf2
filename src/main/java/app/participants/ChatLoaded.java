/*
 * Wraps a loaded Chat as a ChatListState value. The constructor rejects a null chat, so equals and
 * hashCode can rely on it. Two instances are equal exactly when their chats are equal.
 */
package app.participants;

import app.messages.model.Chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLoaded implements ChatListState {
    public final Chat chat;

    public ChatLoaded(Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        this.chat = chat;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatLoaded)) {
            return false;
        }
        // areEqual is null-safe, though chat is never null here.
        return Intrinsics.areEqual(this.chat, ((ChatLoaded)object).chat);
    }

    public int hashCode() {
        return this.chat.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Success(chat=");
        stringBuilder.append((Object)this.chat);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
