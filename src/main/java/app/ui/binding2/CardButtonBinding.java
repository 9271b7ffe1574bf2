/*
 * Binds one attachment's MIME type, URL, file name and size onto an icon and two text views inside
 * a CardView. mapBindings fills a six-slot array: slot 0 holds the root card, slots 1 to 3 the
 * icon and text views, and slots 4 and 5 the views whose ids are listed in VIEW_INDEXES. After
 * invalidateAll sets the value 2, executeBindings snapshots and clears the flags. If any bit in
 * mask 3 is set, it pushes the item's fields to the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.ViewBindings;
import app.ui.attachments.AttachmentUi;
import app.common.util.TextBindingAdapters;

public final class CardButtonBinding extends ActionButtonBaseBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131362249, 4);
        sparseIntArray.put(2131361998, 5);
    }

    public CardButtonBinding(View view) {
        // The count 6 must exceed 5, the highest index in VIEW_INDEXES.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_INDEXES));
    }

    // Hands the views found in the layout over to the base class fields.
    private CardButtonBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[5], (ConstraintLayout) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        // -1 is replaced by 2 in the invalidateAll call that ends the constructor.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers that mapBindings used to locate the views.
        this.iconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps an invalidateAll from another thread from
            // being lost between the read and the reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachmentUi attachmentUi = this.item;
        long changedFlags = dirtyFlags & 3;
        String fileSize;
        String url;
        String fileName;
        String mimeType;
        // With a null item all four values become null, and they are still passed to the views
        // below.
        if (changedFlags != 0 && attachmentUi != null) {
            fileSize = attachmentUi.fileSize;
            url = attachmentUi.url;
            fileName = attachmentUi.fileName;
            mimeType = attachmentUi.mimeType;
        } else {
            fileSize = null;
            url = null;
            fileName = null;
            mimeType = null;
        }
        if (changedFlags != 0) {
            // Content descriptions are set only when the build SDK int is at least 4. The icon
            // gets the MIME type as its description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(mimeType);
                this.titleView.setContentDescription(fileName);
                this.subtitleView.setContentDescription(fileSize);
            }
            // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so this block runs
            // once. A second executeBindings without invalidation reads 0 and skips it.
            ViewBindings.setFileTypeIcon(this.iconView, mimeType, url);
            TextBindingAdapters.setText(this.titleView, fileName);
            TextBindingAdapters.setText(this.subtitleView, fileSize);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
