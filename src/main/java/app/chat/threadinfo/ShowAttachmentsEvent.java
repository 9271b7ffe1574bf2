/*
 * Stateless command that ThreadInfoEventHandler answers by navigating to attachments. The handler
 * compares against the shared instance, and every instance is equal.
 */
package app.chat.threadinfo;

public final class ShowAttachmentsEvent implements ThreadInfoCommand {
    public static final ShowAttachmentsEvent instance = new ShowAttachmentsEvent();

    @Override
    public final int hashCode() {
        return -813512505;
    }

    @Override
    public final String toString() {
        return "ShowThreadAttachments";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAttachmentsEvent)) {
            return false;
        }
        return true;
    }
}
