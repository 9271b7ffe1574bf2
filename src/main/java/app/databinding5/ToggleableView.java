/*
 * Data binding for a layout with no variables; it only tracks whether a rebind is pending.
 * invalidateAll marks the state and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the object's lock.
 */
package app.databinding5;

import android.view.View;

public final class ToggleableView extends SimpleViewBinding {
    /**
     * 0 means nothing is pending and 1 means a rebind is due; no other value is written.
     */
    public long state;

    @Override
    public final boolean onFieldChange(int index, Object arg, int count) {
        return false;
    }

    // Clears the pending state.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            state = 0L;
        }
    }

    // Reports whether any state is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (state == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks the binding as pending and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            state = 1L;
        }
        requestRebind();
    }

    public ToggleableView(View view, View otherView, Object component) {
        super(view, otherView, component);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variables, so every id is reported as not handled.
        return false;
    }
}
