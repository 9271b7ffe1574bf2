/*
 * Singleton thread state: every CreatingThread equals any other, with a fixed hash code and name,
 * so INSTANCE is the one to share.
 */
package app.chat.thread;

public final class CreatingThread implements ThreadState {

    public static final CreatingThread INSTANCE = new CreatingThread();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatingThread)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1646963710;
    }

    public final String toString() {
        return "CreatingThread";
    }
}
