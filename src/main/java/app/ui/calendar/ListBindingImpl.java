/*
 * Binding that carries no data. Its flags only record whether a rebind is pending, and
 * executeBindings clears them without touching any view. mapRootBindings gathers the bound views
 * so a caller can pick the list out for the constructor.
 */
package app.ui.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBindingImpl extends ListBinding {

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing to push to views; clearing the flags ends the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings stays
     * false until invalidateAll runs.
     */
    public long dirtyFlags;

    public ListBindingImpl(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, recyclerView);
    }

    /** The bound views of a calendar_week_item root (index 0 is the list), for the module's binder mapper. */
    public static Object[] mapRootBindings(View root) {
        return mapBindings(null, root, 1, null, null);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
