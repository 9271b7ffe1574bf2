/*
 * Switches a layout between a list and a message view with a nullable Boolean. setEnabled records
 * the value under dirty bit 1 and requests a rebind, and invalidateAll uses bit 2. Either bit
 * makes executeBindings set both visibilities from that one value.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.ViewBindings;

public final class RecyclerToggleBinding extends BaseRecyclerToggleBinding {
    public long mDirtyFlags = -1L;


    public RecyclerToggleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    /**
     * Slot 0 holds the root ConstraintLayout, 1 the message text view and 2 the list; clearing
     * their tags and setting the root tag attaches the layout to this binding.
     */
    private RecyclerToggleBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        MaterialTextView textView = (MaterialTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports the new value to property-change callbacks before the rebind is requested.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        long enabledChanged = dirtyFlags & 3;
        // a null value unboxes to false, so the list is shown then
        boolean listVisible = enabledChanged != 0 ? !ViewDataBinding.safeUnbox(enabled) : false;
        // With TRUE the message appears and the list is hidden; with FALSE the list appears and
        // the message is hidden.
        if (enabledChanged != 0) {
            ViewBindings.setVisibleIf(this.list, listVisible);
            ViewBindings.setVisibleIf(this.messageView, enabled);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
