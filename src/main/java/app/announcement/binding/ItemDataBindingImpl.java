/*
 * Binds one attachment row. The attachment's file name, MIME type and URL go to the icon and
 * title, and a tap on the row writes the row's stored index to the view model's selected room
 * index. Setters store a variable and request a rebind. executeBindings later takes and clears the
 * dirty bits under a lock and refreshes the views. The index from setValue is read only when a tap
 * arrives, in accept.
 */
package app.announcement.binding;

import app.announcement.create.CreateAnnouncementViewModel;
import app.common.util.TextBindingAdapters;
import app.binding.ViewBindings;
import app.ui.attachments.AttachmentUi;
import app.ui.clicks.IntClickRelay;
import app.ui.clicks.IntCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemDataBindingImpl extends ItemDataBinding implements IntCallback {

    /**
     * Click listener set on the root. It is built with this binding as its IntCallback, so taps
     * reach accept.
     */
    public final IntClickRelay clickListener;

    /**
     * Bit set of pending rebind work, guarded by synchronized(this). It starts with every bit set,
     * but the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    /**
     * Maps the button's id to slot 3 of the mapBindings array, matching bindings[3] below; slots
     * 0, 1 and 2 give root, icon and title.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.attachment_button, 3);
    }

    public ItemDataBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }

    private ItemDataBindingImpl(View root, Object[] bindings) {
        super(
            null,
            root,
            (MaterialButton) bindings[3],
            (ImageView) bindings[1],
            (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        clickListener = new IntClickRelay(1, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0 is handled; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 stands for all properties of the view model
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setValue(@Nullable Integer value) {
        // Stored before the flag, so a tap after this call sends the new index.
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void accept(int sourceViewId) {
        Integer value = this.value;
        CreateAnnouncementViewModel viewModel = this.viewModel;
        // With no view model the tap does nothing; a null value is passed on as is.
        if (viewModel != null) {
            viewModel.mutableSelectedRoomIndex.setValue(value);
        }
    }

    @Override
    public void executeBindings() {
        String fileName;
        String mimeType;
        String url;
        long dirtyFlags;
        // Snapshot and clear under the lock, so flags set while binding runs stay for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AttachmentUi itemAttachmentUi = this.item;
        // Bits 4 and 8 select the attachment views. After invalidateAll, 8 & 0xc = 8, so the item
        // is read; a null item leaves all three null, blanking the title and description.
        long dirtyFlagsOrItem = dirtyFlags & (0xcL);
        if (dirtyFlagsOrItem != 0) {

            if (itemAttachmentUi != null) {
                mimeType = itemAttachmentUi.mimeType;
                url = itemAttachmentUi.url;
                fileName = itemAttachmentUi.fileName;
            } else {
                mimeType = null;
                url = null;
                fileName = null;
            }
        } else {
            mimeType = null;
            url = null;
            fileName = null;
        }
        if ((dirtyFlagsOrItem) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(fileName);
            }
            ViewBindings.setFileTypeIcon(this.icon, mimeType, url);
            TextBindingAdapters.setText(this.title, fileName);
        }
        // Bit 8, set only by invalidateAll, attaches the click listener.
        if ((dirtyFlags & 8L) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-row bit.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected; variables are set only through the typed setters.
        return false;
    }
}
