/*
 * Singleton thread state: any LoadingThread equals another, the hash is a fixed constant, and
 * toString gives Loading rather than the class name.
 */
package app.chat.thread;

public final class LoadingThread implements ThreadState {

    public static final LoadingThread INSTANCE = new LoadingThread();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingThread)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1649732547;
    }

    public final String toString() {
        return "Loading";
    }
}
