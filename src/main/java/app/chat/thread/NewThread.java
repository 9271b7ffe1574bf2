package app.chat.thread;

/**
 * Stateless marker for a thread not yet created; equality is by type, so any instance matches
 * INSTANCE.
 */
public final class NewThread implements ThreadState {
    public static final NewThread INSTANCE = new NewThread();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NewThread;
    }

    @Override
    public final int hashCode() {
        return 1768120971;
    }

    @Override
    public final String toString() {
        return "NewThread";
    }
}
