package app.chat.thread;

/**
 * Stateless marker for the recipient search step; equality is by type alone, so any instance
 * equals INSTANCE.
 */
public final class SearchingRecipients implements ThreadState {
    public static final SearchingRecipients INSTANCE = new SearchingRecipients();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SearchingRecipients;
    }

    @Override
    public final int hashCode() {
        return -570681387;
    }

    @Override
    public final String toString() {
        return "SearchingRecipients";
    }
}
