/*
 * Runs one of four deferred calls chosen by kind, passing the stored int to the stored target: a
 * smooth scroll of a RecyclerView to a position, a cancel on a SystemForegroundService's p field,
 * delivery to an IntReceiver, or an f0 call on a date-picker p_2 object's x field.
 */
package app.viewpager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import callbacks.IntReceiver;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The first argument becomes value and the second becomes kind, the reverse of field order, so
     * new DispatchRunnable(5, 2, receiver) delivers 5 to an IntReceiver.
     */
    public DispatchRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.value;
        Object obj = this.target;
        // Any kind other than 0, 1 or 2 falls to the default branch, so the target must then be a
        // p_2 or the cast throws ClassCastException.
        switch (i) {
            case 0:
                ((RecyclerView) obj).smoothScrollToPosition(i2);
                return;
            case 1:
                ((SystemForegroundService) obj).p.cancel(i2);
                return;
            case 2:
                ((IntReceiver) obj).accept(i2);
                return;
            default:
                ((com.google.android.material.datepicker.p_2) obj).x.f0(i2);
                return;
        }
    }

    /**
     * Shortcut for kind 0: running it smoothly scrolls the given RecyclerView to position i.
     */
    public DispatchRunnable(RecyclerView recyclerView, int i) {
        this.kind = 0;
        this.value = i;
        this.target = recyclerView;
    }
}
