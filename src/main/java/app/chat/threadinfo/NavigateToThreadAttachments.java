/*
 * Stateless event the thread info screen sends to its view model on an attachments click. Every
 * instance is equal, so onEvent can match it against the shared instance with areEqual.
 */
package app.chat.threadinfo;

public final class NavigateToThreadAttachments implements ThreadInfoEvent {
    public static final NavigateToThreadAttachments instance = new NavigateToThreadAttachments();

    @Override
    public final int hashCode() {
        return -886482819;
    }

    @Override
    public final String toString() {
        return "NavigateToThreadAttachments";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToThreadAttachments)) {
            return false;
        }
        return true;
    }
}
