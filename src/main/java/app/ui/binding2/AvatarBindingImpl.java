/*
 * Binds an avatar row: it finds the row's views in the inflated layout, then on each rebind shows
 * the participant's image or initials and name and picks a background drawable from the selection
 * flag. Dirty bits decide which of the two view groups a pass touches. The constructor's
 * invalidateAll sets the one bit both masks share, so the first pass binds everything.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import app.messages.model.Participant;
import com.branelor.thrillshare.R;

public final class AvatarBindingImpl extends AvatarBaseBinding {

    /**
     * Maps view ids to slots in the array mapBindings fills; slots 1 and 2 and the root slot 0
     * come from layout tags instead.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1 (all bits set); 0x8 marks a full rebind, and the masks 0x9 and 0xa each include
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(2131362021, 3);
        viewIdIndex.put(2131363619, 4);
        viewIdIndex.put(2131363578, 5);
    }

    public AvatarBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdIndex));
    }

    private AvatarBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tags mapBindings used to find these views.
        this.avatarImage.setTag(null);
        this.backgroundView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // schedules another one.
            this.dirtyFlags = 0L;
        }
        Participant model = this.model;
        Boolean selected = this.selected;
        Drawable background = null;
        String model1ImageUrl;
        String model1FullName;

        // Example: after invalidateAll, 0x8 & 0x9 = 0x8, so a non-null model has its image URL and
        // full name read; a null model leaves both null.
        if ((dirtyFlags & 0x9L) != 0L && model != null) {
                    model1ImageUrl = model.imageUrl;
                    model1FullName = model.fullName;
        } else {
            model1ImageUrl = null;
            model1FullName = null;
        }
        long selectedDirty = dirtyFlags & 0xaL;
        if (selectedDirty != 0L) {
                // safeUnbox turns a null selected into false, which then picks one of the two
                // drawables below.
                boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if(selectedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            background = AppCompatResources.getDrawable(this.backgroundView.getContext(), selectedValue ? R.drawable.message_bg_non_selected : R.drawable.message_bg_selected);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            this.backgroundView.setBackground(background);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            // setContentDescription exists from API 4, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(model1FullName);
            }
            ViewBindings.loadImageOrInitials(this.avatarImage, model1ImageUrl, model1FullName, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
