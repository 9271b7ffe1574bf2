/*
 * Implements the time-ago row binding with no variables and nothing to bind, since executeBindings
 * only clears the dirty bit. invalidateAll still sets that bit and requests a rebind, so
 * hasPendingBindings turns true and then false again after the pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.BadgeView;
import com.branelor.core.ui.customviews.TimeAgo;

public final class ItemTimeAgoBindingImpl extends ItemTimeAgoBinding {
    /**
     * Maps six layout ids onto slots 1 to 6 of a views array; the constructor here takes views
     * directly and does not read it.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131362636, 1);
        idToIndex.put(2131363626, 2);
        idToIndex.put(2131363636, 3);
        idToIndex.put(2131363607, 4);
        idToIndex.put(2131363584, 5);
        idToIndex.put(2131363547, 6);
    }

    /**
     * dirtyFlags stays 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public ItemTimeAgoBindingImpl(Object bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TimeAgo timeAgo, BadgeView badgeView) {
        super(bindingComponent, view, constraintLayout, imageView, textView, textView2, textView3, timeAgo, badgeView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent with
        // it across threads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the binding declares no variables.
        return false;
    }

    /** idToIndex under the name the chat module's binder mapper reads (declared after it, so it is set). */
    public static final SparseIntArray sViewsWithIds = idToIndex;

    /** Dirty bits as the binder mapper sets them before invalidateAll, which marks the full rebind itself. */
    public long mDirtyFlags;
}
