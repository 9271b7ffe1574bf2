package app.badge;

import y.n_2;

/**
 * Each call consumes pendingValue, so a value set once is applied to one call only.
 */
public final class ProgressUpdater extends n_2 {
    public Integer pendingValue;

    public final void applyDefault(int i) {
        c(i, 6);
    }

    public final void applyPendingSeven(int i) {
        Integer num = this.pendingValue;
        // Cleared before the branch, so the next call falls back to e unless pendingValue is set
        // again.
        this.pendingValue = null;
        if (num != null) {
            f(i, 7, 0, 7, num.intValue());
        } else {
            e(i, 7, 0, 7);
        }
    }

    public final void applyPendingWithOffset(int i, int i2) {
        Integer num = this.pendingValue;
        this.pendingValue = null;
        if (num != null) {
            f(i, 6, i2, 7, num.intValue());
        } else {
            e(i, 6, i2, 7);
        }
    }
}
