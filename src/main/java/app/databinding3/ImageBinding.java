/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one ImageView.
 * mapBindings fills two slots and slot 1 becomes imageView; then the root's layout tag is cleared
 * and the binding is stored on the root. executeBindings has nothing to bind and only resets
 * dirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageBinding extends ImageBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    // Layout view ids mapped to their binding indices.
    static {
        viewIdMap.put(2131362703, 1);
    }

    public ImageBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewIdMap));
    }

    private ImageBinding(View view, Object[] views) {
        // Construction throws ClassCastException if the view mapped to index 1 is not an
        // ImageView.
        super(null, view, (ImageView) views[1]);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the scheduled executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
