/*
 * ConstraintSet with a one-shot margin. pendingValue, if set, is used by the next connect call and
 * then reset to null, so it never carries over to a later connection.
 */
package app.badge;

import androidx.constraintlayout.widget.ConstraintSet;

public final class ProgressUpdater extends ConstraintSet {
    public Integer pendingValue;

    public final void applyDefault(int i) {
        // Anchor 6 is ConstraintSet.START; in the methods below, 7 is END and 0 is PARENT_ID.
        clear(i, 6);
    }

    public final void applyPendingSeven(int i) {
        Integer num = this.pendingValue;
        this.pendingValue = null;
        if (num != null) {
            connect(i, 7, 0, 7, num.intValue());
        } else {
            connect(i, 7, 0, 7);
        }
    }

    public final void applyPendingWithOffset(int i, int i2) {
        Integer num = this.pendingValue;
        this.pendingValue = null;
        if (num != null) {
            connect(i, 6, i2, 7, num.intValue());
        } else {
            connect(i, 6, i2, 7);
        }
    }
}
