package app.ui.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Its constructor sets no dirty flags and calls no rebind, so w stays false until y is called.
 */
public final class ListBindingImpl extends ListBinding {

    @Override
    public final boolean C(int fieldId, int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.E();
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public long dirtyFlags;

    public ListBindingImpl(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, recyclerView);
    }
}
