/*
 * Turns a debounced listener's shared guard flag back on when it runs after that listener's delay.
 */
package app.ui.dialog;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DebounceResetTask implements Runnable {
    public final int type;

    public DebounceResetTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        int type = this.type;
        // Type 0 serves NavigationClickListener, 1 DebouncedFocusListener, 2
        // DebouncedMenuItemListener; any other type leaves every flag as it is.
        switch (type) {
            case 0:
                NavigationClickListener.enabled = true;
                break;
            case 1:
                DebouncedFocusListener.enabled = true;
                break;
            case 2:
                DebouncedMenuItemListener.enabled = true;
                break;
            default:
                break;
        }

    }
}
