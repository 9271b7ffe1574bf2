package actions;

import android.view.View;

/**
 * Hides a message's creator button again: ThreadMessagesAdapter shows the received (kind 1) or the
 * sent (kind 2) button and posts this action on it 3 seconds later, as the thread hides the
 * timestamp it has shown.
 */
public final class DelayedButtonAction implements Runnable {
    public final View button;
    public final int kind;

    public DelayedButtonAction(View button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.button.setVisibility(View.GONE);
    }
}
