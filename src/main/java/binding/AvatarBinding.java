/*
 * Binds a MemberUi to a ConstraintLayout row that holds a name text view and a shaped image.
 * invalidateAll sets dirty bit 2 and schedules a rebind. executeBindings then snapshots and clears
 * the flags, writes the member's name to the text view, and passes the url and name to
 * ViewBindings.loadImageOrInitials. The avatar field has no setter and setVariable accepts
 * nothing, so after assigning avatar a caller must call invalidateAll to change the views.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ViewBindings;
import app.brivonor.MemberUi;

import app.common.util.TextBindingAdapters;

public final class AvatarBinding extends BaseAvatarBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;


    public AvatarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private AvatarBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[2], (ShapeableImageView) bindings[1]);
        AppCompatTextView view = (AppCompatTextView) bindings[2];
        ShapeableImageView image = (ShapeableImageView) bindings[1];
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarImageView.setTag(null);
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
        // Reading and clearing under the lock keeps any flag set by another thread during a pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MemberUi memberUi = this.avatar;
        long avatarChanged = dirtyFlags & 3;
        String name;
        String url;
        // Without an avatar, name and url stay null and both views are bound with nulls.
        if (avatarChanged == 0 || memberUi == null) {
            url = null;
            name = null;
        } else {
            name = memberUi.name;
            url = memberUi.url;
        }
        if (avatarChanged != 0) {
            TextBindingAdapters.setText(this.nameView, name);
            ViewBindings.loadImageOrInitials(this.avatarImageView, url, name, null, null, null, null);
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
