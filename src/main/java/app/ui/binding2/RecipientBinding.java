/*
 * Binds a recipient row. executeBindings reads the RecipientUI in mItem, loads its avatar with the
 * name and both placeholder colors, and sets the selected icon's visibility from the recipient's
 * ObservableBoolean selection flag. That flag is registered as local observable field 0, so a
 * selection change reaches onFieldChange, sets dirty bit 0 and refreshes only the selection part
 * on the next pass. The views come through the constructor from RecipientsBaseBinding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.chat.ui.messages.thread.models.RecipientUI;

public final class RecipientBinding extends RecipientsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363206, 4);
        sViewsWithIds.put(2131363578, 5);
        sViewsWithIds.put(2131362450, 6);
        sViewsWithIds.put(2131362559, 7);
    }

    /** The bound recipient, as the recipient adapter sets it (dirty bit 2). */
    public RecipientUI mItem;

    public RecipientBinding(Object bindingComponent, View root, RecyclerView recipientListView,
                            ImageView avatarBadge, ImageView avatarView, ConstraintLayout root2,
                            View separator, TextView title, TextView subtitle) {
        super(bindingComponent, root, recipientListView, avatarBadge, avatarView, root2, separator, title, subtitle);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 (the isSelected ObservableBoolean) is registered, so any other slot returns
        // false; fieldId 0 is data binding's whole-object change id, which sets bit 0.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableBoolean selected = (androidx.databinding.ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipientImage = null;
        int selectedColor = 0;
        java.lang.String recipientName = null;
        boolean recipientIsSelected = false;
        int colorIntInt = 0;
        RecipientUI recipient = mItem;
        androidx.databinding.ObservableBoolean recipientIsSelectedIsSelected = null;

        // 0xb covers bit 0 (selection), bit 1 and the full-rebind bit 3 (8 & 0xb = 8); a
        // selection-only change (1) enters here but fails the 0xa test below, so the avatar and
        // name are not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {



                if ((dirtyFlags & 0xaL) != 0 && recipient != null) {
                    // read recipient.placeHolderFontColor
                    selectedColor = recipient.getPlaceHolderFontColor();
                    // read recipient.avatarUrl
                    recipientImage = recipient.getAvatarUrl();
                    // read recipient.fullName
                    recipientName = recipient.getFullName();
                    // read recipient.placeHolderBackgroundColor
                    colorIntInt = recipient.getPlaceHolderBackgroundColor();
                }


                if (recipient != null) {
                    // read recipient.isSelected
                    recipientIsSelectedIsSelected = recipient.isSelected();
                }
                // Runs on every pass through this branch, even with a null recipient; registering
                // null drops the observer on the previous flag, and the icon then gets false.
                updateRegistration(0, recipientIsSelectedIsSelected);


                if (recipientIsSelectedIsSelected != null) {
                    // read recipient.isSelected.isSelected
                    recipientIsSelected = recipientIsSelectedIsSelected.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                    this.avatarView.setContentDescription(recipientName);
                    this.subtitleView.setContentDescription(recipientName);
                }

                app.binding.ViewBindings.loadImageOrInitials(this.avatarView, recipientImage, recipientName, null, null, colorIntInt, selectedColor);
                app.common.util.TextBindingAdapters.setText(this.subtitleView, recipientName);
        }
        // Uses the wider 0xb mask, so the selected icon updates on selection-only changes as well
        // as on full rebinds.
        if ((dirtyFlags & 0xbL) != 0) {

            app.binding.ViewBindings.setVisibleIf(this.selectedIcon, recipientIsSelected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 3, which both the 0xa and 0xb masks include, so the next pass rebinds
            // everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // bit 0: recipient.isSelected changed, bit 3: full rebind
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
