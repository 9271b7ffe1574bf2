/*
 * Data-less chat UI event with a shared INSTANCE; every instance equals every other.
 */
package app.chat.thread;

public final class ToolbarClickedObject implements ChatUiEvent {
    public static final ToolbarClickedObject INSTANCE = new ToolbarClickedObject();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ToolbarClickedObject)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fixed hash consistent with that equality.
        return 1977234343;
    }

    @Override
    public final String toString() {
        // The printed name omits the Object suffix.
        return "ToolbarClicked";
    }
}
