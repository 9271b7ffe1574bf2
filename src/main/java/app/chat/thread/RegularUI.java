/*
 * ViewBindings subtype with equality, hashing and text based on one message type field.
 */
package app.chat.thread;

import app.binding.ViewBindings;
import app.messages.model.MessageType;

public final class RegularUI extends ViewBindings {
    /**
     * Final and null, so every RegularUI equals every other, hashes to 0 and prints
     * messageType=null.
     */
    public final MessageType messageType = null;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegularUI)) {
            return false;
        }
        return this.messageType == ((RegularUI) o).messageType;
    }

    @Override
    public final int hashCode() {
        MessageType messageType2 = this.messageType;
        if (messageType2 == null) {
            return 0;
        }
        return messageType2.hashCode();
    }

    @Override
    public final String toString() {
        return "RegularUI(messageType=" + this.messageType + ")";
    }
}
