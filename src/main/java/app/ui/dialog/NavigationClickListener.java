/*
 * Runs a click callback, then ignores later clicks for a delay until DebounceResetTask type 0 sets
 * the flag again.
 */
package app.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// The flag is shared, so one click blocks all instances until the delay has passed
public final class NavigationClickListener implements View.OnClickListener {
    public static boolean enabled = true;
    public static final DebounceResetTask resetEnabled = new DebounceResetTask(0);

    public final long delayMillis;
    public final Function1 action;

    public NavigationClickListener(long delayMillis, Function1 action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (enabled) {
            enabled = false;
            // With the default 500 ms, a second click 200 ms after the first is dropped and one at
            // 600 ms goes through; the reset runs on the clicked view's message queue.
            v.postDelayed(resetEnabled, this.delayMillis);
            this.action.invoke(v);
        }
    }

    public NavigationClickListener(Function1 action) {
        final long defaultDelay = 500;
        this.delayMillis = defaultDelay;

        this.action = action;
    }
}
