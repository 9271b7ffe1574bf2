/*
 * Binds the image overlay layout. mapBindings fills two slots: the tagged root ConstraintLayout at
 * 0, and the one mapped view at 1, which becomes overlayImage. With no expressions, the dirty flag
 * only records whether a pass is due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageOverlayBinding extends ImageOverlayBaseBinding {

    public static final SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(2131362629, 1);
    }

    public long mDirtyFlags;

    public ImageOverlayBinding(@NonNull View root) {
        // 2 slots: the root and the single mapped view.
        this(root, mapBindings(null, root, 2, null, VIEW_INDICES));
    }

    private ImageOverlayBinding(View root, Object[] bindings) {
        super(null,
                root,
                ((ImageView) bindings[1]));
        // -1 until invalidateAll below sets it to 0x1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, which clears the flag and so ends the pending state.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int path, Object ref, int number) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
