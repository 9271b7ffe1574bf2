/*
 * Implements the badge-and-time row binding with a single dirty bit. invalidateAll sets that bit
 * and asks the base class to schedule a rebind; executeBindings takes and clears the bits under
 * the lock and then, if the bit was set, calls ViewBindings.loadImageOrInitials on leadingImage
 * with Boolean.TRUE and null for the other arguments. The binding has no variables and observes no
 * fields.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.BadgeView;
import com.branelor.core.ui.customviews.TimeAgo;

import app.binding.ViewBindings;

public final class ItemBadgeTimeBindingImpl extends ItemBadgeTimeBinding {
    /**
     * Maps nine layout ids onto slots 2 to 10 of a views array; no constructor here reads it.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131362639, 2);
        idToIndex.put(2131362686, 3);
        idToIndex.put(2131362551, 4);
        idToIndex.put(2131363626, 5);
        idToIndex.put(2131362653, 6);
        idToIndex.put(2131363636, 7);
        idToIndex.put(2131363630, 8);
        idToIndex.put(2131363584, 9);
        idToIndex.put(2131363547, 10);
    }

    /**
     * Takes views that are already found and leaves dirtyFlags at 0, so a new instance reports no
     * pending bindings until invalidateAll runs.
     */
    public ItemBadgeTimeBindingImpl(Object bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TimeAgo timeAgo, TextView textView3, BadgeView badgeView) {
        super(bindingComponent, view, constraintLayout, appCompatImageView, imageView, imageView2, imageView3, imageView4, textView, textView2, timeAgo, textView3, badgeView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing together under the lock means an invalidateAll that lands
            // during binding sets the bit afresh and is not lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the leading image is only bound after a full invalidation
        if ((l & 1) != 0) {
            ViewBindings.loadImageOrInitials(this.leadingImage, null, null, Boolean.TRUE, null, null, null);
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
            // Assigns the bit instead of OR-ing it; with one bit in use the result is the same.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    /** idToIndex under the name the chat module's binder mapper reads (declared after it, so it is set). */
    public static final SparseIntArray sViewsWithIds = idToIndex;

    /** Dirty bits as the binder mapper sets them before invalidateAll, which marks the full rebind itself. */
    public long mDirtyFlags;
}
