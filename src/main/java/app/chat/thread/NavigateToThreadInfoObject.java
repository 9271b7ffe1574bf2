/*
 * Data-less chat UI event with a shared INSTANCE; any two instances compare equal.
 */
package app.chat.thread;

public final class NavigateToThreadInfoObject implements ChatUiEvent {
    public static final NavigateToThreadInfoObject INSTANCE = new NavigateToThreadInfoObject();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavigateToThreadInfoObject)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every instance as equal.
        return 38860287;
    }

    @Override
    public final String toString() {
        // Prints without brackets, unlike the ForThread variant.
        return "NavigateToThreadInfo";
    }
}
