package app.ui.bindings2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabRecyclerBindingImpl extends FabRecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        // Always false; nothing is observed.
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.E();
    }

    static {
        // List in slot 1, FAB in slot 2; the constructor casts these exact slots.
        sViewsWithIds.put(2131362277, 1);
        sViewsWithIds.put(2131362240, 2);
    }

    public FabRecyclerBindingImpl(View view) {
        // Size 3 covers the root plus two mapped views.
        this(view, r_2.A(view, 3, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass is built
    private FabRecyclerBindingImpl(View view, Object[] bindings) {
        // Slot order is not argument order: slot 2 is the FAB and slot 1 the list.
        super(null, view, (FloatingActionButton) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        // Clears the root's tag before binding.
        root.setTag(null);
        this.I(view);
        // Scheduled last so the first bind sees a finished object.
        this.y();
    }
}
