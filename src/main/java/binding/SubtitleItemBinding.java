/*
 * Binds a GroupUi to a row of two text views beside an image. titleView gets a string resource
 * formatted with the group's member count, and subtitleView gets the group name. The item field
 * has no setter and setVariable accepts nothing, so invalidateAll, which sets bit 2 and schedules
 * a rebind, brings a new item onto the screen.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.brivonor.GroupUi;

import app.common.util.TextBindingAdapters;

public final class SubtitleItemBinding extends BaseItemBinding {
    public long mDirtyFlags = -1L;
    /**
     * Maps one view id to slot 3 so that mapBindings finds the image, which nothing binds.
     */
    public static final SparseIntArray sViewsWithIds;


    public SubtitleItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private SubtitleItemBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        AppCompatTextView titleTextView = (AppCompatTextView) bindings[2];
        AppCompatTextView subtitleTextView = (AppCompatTextView) bindings[1];
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String totalMembers;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GroupUi groupUi = this.item;
        long itemChanged = dirtyFlags & 3;
        String name = null;
        // A pass without bits 1 or 2, or a null item, leaves both values null.
        if (itemChanged == 0 || groupUi == null) {
            totalMembers = null;
        } else {
            totalMembers = groupUi.totalMembers;
            name = groupUi.name;
        }
        if (itemChanged != 0) {
            // The format argument is the member count, or null when there is no item.
            title = this.titleView.getResources().getString(2132018390, totalMembers);
        } else {
            title = null;
        }
        if (itemChanged != 0) {
            // Both views are written together only when bits 1 or 2 are set; any other pass leaves
            // them as they are.
            TextBindingAdapters.setText(this.titleView, title);
            TextBindingAdapters.setText(this.subtitleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362814, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
