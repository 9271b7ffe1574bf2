/*
 * Forwards focus changes to a two-argument callback while toggling a class-wide flag that a
 * delayed reset task turns back on.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class DebouncedFocusListener implements View.OnFocusChangeListener {
    public static boolean enabled = true;
    public static final DebounceResetTask resetEnabled = new DebounceResetTask(1);

    public final long delayMillis;
    public final Function2 listener;

    public DebouncedFocusListener(Function2 listener) {
        final long defaultDelay = 500;
        this.delayMillis = defaultDelay;

        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only a call that finds the flag set clears it and schedules the 500 ms reset; the
        // callback below runs on every focus change either way.
        if (enabled) {
            enabled = false;
            if (view != null) {
                view.postDelayed(resetEnabled, this.delayMillis);
            }
        }
        this.listener.invoke(view, hasFocus);
    }
}
