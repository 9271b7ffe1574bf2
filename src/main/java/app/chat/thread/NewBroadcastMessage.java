/*
 * Singleton thread state for a new broadcast message; any two instances compare equal and share a
 * fixed hash code, so equals and INSTANCE are interchangeable.
 */
package app.chat.thread;

public final class NewBroadcastMessage implements ThreadState {

    public static final NewBroadcastMessage INSTANCE = new NewBroadcastMessage();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewBroadcastMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1339484999;
    }

    public final String toString() {
        return "NewBroadcastMessage";
    }
}
