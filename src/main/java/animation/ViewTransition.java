/*
 * Data binding with no variables. activeState acts as a dirty flag: invalidateAll sets it and
 * executeBindings clears it, both under the instance lock, and hasPendingBindings reports whether
 * it is nonzero.
 */
package animation;

import android.view.View;

import app.databinding5.SimpleViewBinding;

public final class ViewTransition extends SimpleViewBinding {

    public long activeState;

    /**
     * Returning false reports that no observed field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data2, int data1) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            activeState = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (activeState == 0L)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            activeState = 1L;
        }
        // requestRebind is called only after the lock on this has been released.
        requestRebind();
    }

    public ViewTransition(View view, View view2, Object obj) {
        super(view, view2, obj);
    }

    /**
     * No variable id is accepted, so every call reports false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
