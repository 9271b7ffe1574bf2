package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.imageeditor.HiltInjectedActivity;

/**
 * Injects the activity once it has a context (before its onCreate), as Hilt's generated activities
 * do. mode (1 or 2) tells the two registrations apart; both inject the same way.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltInjectedActivity activity;
    public final int mode;

    public ContextAvailableListener(HiltInjectedActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
