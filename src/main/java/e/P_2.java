package e;

import androidx.work.impl.constraints.ConstraintListener;

import app.work.constraints.ConstraintTracker;

import java.util.List;

/**
 * Merged runnable; kind picks the body. Kind 11: hands the tracker's current state to each
 * listener of the snapshot (ConstraintTracker.setState).
 */
public final class P_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public P_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11:
                ConstraintTracker tracker = (ConstraintTracker) this.second;
                for (Object listener : (List) this.first) {
                    ((ConstraintListener) listener).onConstraintChanged(tracker.currentState);
                }
                return;
        }
    }
}
