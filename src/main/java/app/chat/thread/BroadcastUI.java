/*
 * ViewBindings subtype holding a message type, with equality, hashing and a readable string all
 * based on that single field.
 */
package app.chat.thread;

import app.binding.ViewBindings;
import app.messages.model.MessageType;

public final class BroadcastUI extends ViewBindings {
    /**
     * Final and set to null, so all instances compare equal, hash to 0 and print messageType=null.
     */
    public final MessageType messageType = null;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BroadcastUI)) {
            return false;
        }
        return this.messageType == ((BroadcastUI) o).messageType;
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
        return "BroadcastUI(messageType=" + this.messageType + ")";
    }
}
