/*
 * Binds one attachment row. mapBindings collects the row's five views, the constructor clears the
 * lookup tags and schedules a first bind, and each executeBindings pass writes the current item's
 * file name. Nothing is observed, so a changed item shows only after a new invalidation.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelor.core.ui.customviews.DownloadButtonProgress;
import com.branelor.thrillshare.R;

import adapters.TextBindingAdapters;
import app.ui.attachments.AttachmentUi;

/**
 * item_attachment's binding: the row's attachment (item, field 21) shows its file name. Dirty bits: 1 is
 * item, 2 is a full rebind.
 */
public final class ItemAttachmentBindingImpl extends ItemAttachmentBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public AttachmentUi item;
    private final TextView fileNameView;

    static {
        // Only slots 2 to 4 are looked up by id. Slots 0 and 1 are absent here, so mapBindings
        // fills them from the views' binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_file_type, 2);
        viewsWithIds.put(R.id.b_download_attachment, 3);
        viewsWithIds.put(R.id.b_download_attachment_flagged, 4);
    }

    public ItemAttachmentBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, viewsWithIds));
    }

    private ItemAttachmentBindingImpl(View view, Object[] bindings) {
        // bindings[0] is the row, [1] the file name, [2] the icon, [3] the download button, [4] the flag.
        super(null, view, (DownloadButtonProgress) bindings[3], (View) bindings[4], (View) bindings[0], (ImageView) bindings[2]);
        this.fileNameView = (TextView) bindings[1];
        this.dirtyFlags = -1L;
        // Mapping is done, so the lookup tags are no longer needed and are cleared.
        this.container.setTag(null);
        this.fileNameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** notifyPropertyChanged under the name the attachments adapter calls. */
    public final void i(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** executePendingBindings under the name the attachments adapter calls. */
    public final void E() {
        executePendingBindings();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and zeroed under the lock, so a change that arrives mid-bind sets fresh
        // bits and leads to another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers both the item bit and the full-rebind bit. After invalidateAll the flags
        // are 2, and 2 & 3 is 2, so the name is bound, as null when no item is set.
        if ((flags & 3) != 0) {
            TextBindingAdapters.bindText(this.fileNameView, this.item != null ? this.item.fileName : null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
