/*
 * Binds a downloadable attachment row. The constructor finds the row's views, clears their binding
 * tags and requests a first full rebind. executeBindings then copies two strings from the item
 * into the two text views, as both text and content description. The dirty bits are the only state
 * that invalidateAll, hasPendingBindings and executeBindings share, and each of them touches it
 * under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.attachments.AttachmentUi;

import com.branelor.core.ui.customviews.DownloadButtonProgress;

public final class DownloadItemBinding extends DownloadItemBaseBinding {

    /**
     * Maps view ids that have no binding tag to their slot in the seven-slot bindings array; slots
     * 1 and 2 are absent because those two text views carry binding tags, which is why only they
     * and the root get setTag(null).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362249, 3);
        sViewsWithIds.put(2131362650, 4);
        sViewsWithIds.put(2131362001, 5);
        sViewsWithIds.put(2131362000, 6);
    }

    public DownloadItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private DownloadItemBinding(View root, Object[] bindings) {
        super(null, root
            , (DownloadButtonProgress) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        this.fileNameText.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentUi item = this.item;
        java.lang.String itemFileSize = null;
        java.lang.String itemFileName = null;

        // 0x5 covers bit 0 and the full-rebind bit 2 set by invalidateAll (4 & 0x5 = 4), so a
        // freshly constructed binding always takes this branch; with a null item both strings stay
        // null and null is written to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.fileSize
                    itemFileSize = item.fileSize;
                    // read item.fileName
                    itemFileName = item.fileName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.fileNameText.setContentDescription(itemFileSize);
                this.caption.setContentDescription(itemFileName);
            }

            // Text goes through the app's TextBindingAdapters rather than calling TextView.setText
            // directly.
            app.common.util.TextBindingAdapters.setText(this.fileNameText, itemFileSize);
            app.common.util.TextBindingAdapters.setText(this.caption, itemFileName);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // bit 2: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
