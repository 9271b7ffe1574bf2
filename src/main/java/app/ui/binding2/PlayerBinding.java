/*
 * Shows an attachment's creation time in the player's TimeAgo view. Its constructor receives the
 * views directly instead of calling mapBindings, and it sets no dirty flag, so mDirtyFlags starts
 * at 0 and nothing is pending until invalidateAll is called. executeBindings then snapshots and
 * clears the flags. If mask 3 matches, it copies cardItem.createdAt into the view's text and
 * content description.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;
import app.common.util.TextBindingAdapters;

public final class PlayerBinding extends BasePlayerBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131362139, 2);
        sparseIntArray.put(2131362249, 3);
        sparseIntArray.put(2131362652, 4);
        sparseIntArray.put(2131361975, 5);
        sparseIntArray.put(2131361979, 6);
        sparseIntArray.put(2131362008, 7);
        sparseIntArray.put(2131362010, 8);
    }

    public PlayerBinding(Object obj, View view, ToggleButton toggleButton, SeekBar seekBar, MaterialButton materialButton, MaterialButton materialButton2, CardView cardView, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, ImageView imageView, TimeAgo timeAgo) {
        // No flag is set here. Until invalidateAll is called, hasPendingBindings returns false and
        // a rebind pass binds nothing.
        super(obj, view, toggleButton, seekBar, materialButton, materialButton2, cardView, constraintLayout, linearLayoutCompat, imageView, timeAgo);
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
            // Snapshot and then reset under the lock, so an invalidateAll from another thread is
            // not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachmentUi attachmentUi = this.cardItem;
        String createdAt = null;
        long changedFlags = dirtyFlags & 3;
        // A null cardItem leaves createdAt null, and that null is still written to the view.
        if (changedFlags != 0 && attachmentUi != null) {
            createdAt = attachmentUi.createdAt;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the text is set once; a
        // repeat call reads 0 and skips.
        if (changedFlags != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // timeAgo and timestamp are one view, so this description shows under both names.
                this.timeAgo.setContentDescription(createdAt);
            }
            TextBindingAdapters.setText(this.timeAgo, createdAt);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
