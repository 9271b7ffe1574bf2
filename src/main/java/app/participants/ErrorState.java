/*
 * Shared ChatState meaning the chat failed to load; any ErrorState equals any other.
 */
package app.participants;

public final class ErrorState implements ChatState {
    public static final ErrorState instance;

    static {
        ErrorState errorState;
        instance = errorState = new ErrorState();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ErrorState;
    }

    public int hashCode() {
        // A fixed hash keeps the hashes of equal instances equal.
        return -690617321;
    }

    public String toString() {
        return "Error";
    }
}
