/*
 * Data-less chat UI event with a shared INSTANCE; every instance of the class equals every other.
 */
package app.chat.thread;

public final class NavigateToAttachmentsObject implements ChatUiEvent {
    public static final NavigateToAttachmentsObject INSTANCE = new NavigateToAttachmentsObject();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavigateToAttachmentsObject)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return -1444860823;
    }

    @Override
    public final String toString() {
        return "NavigateToAttachments";
    }
}
