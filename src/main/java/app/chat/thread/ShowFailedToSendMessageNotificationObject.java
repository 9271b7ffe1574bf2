/*
 * Data-less ThreadEvent with a shared INSTANCE; any two instances compare equal.
 */
package app.chat.thread;

public final class ShowFailedToSendMessageNotificationObject extends ThreadEvent {
    public static final ShowFailedToSendMessageNotificationObject INSTANCE = new ShowFailedToSendMessageNotificationObject();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowFailedToSendMessageNotificationObject)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals for every instance.
        return 1435986874;
    }

    @Override
    public final String toString() {
        // The printed text is the event name without the Object suffix.
        return "ShowFailedToSendMessageNotification";
    }
}
