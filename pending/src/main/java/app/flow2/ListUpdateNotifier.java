/*
 * Forwards range changes and insertions to the differ callback of the holder's submission status,
 * with a null payload for changes.
 */
package app.flow2;

public final class ListUpdateNotifier {
    public final NotifierHolder holder;

    public ListUpdateNotifier(NotifierHolder holder) {
        this.holder = holder;
    }

    // Empty ranges are not forwarded.
    public final void notifyRangeChanged(int i, int i2) {
        SubmissionStatus status = this.holder.status;
        if (i2 > 0) {
            status.differ.callback.onChanged(i, i2, null);
        } else {
            // A count of zero or less still null-checks the status, so a null status throws here
            // just as it would when forwarding.
            status.getClass();
        }
    }

    public final void notifyRangeInserted(int i, int i2) {
        SubmissionStatus status = this.holder.status;
        if (i2 > 0) {
            status.differ.callback.onInserted(i, i2);
        } else {
            status.getClass();
        }
    }
}
