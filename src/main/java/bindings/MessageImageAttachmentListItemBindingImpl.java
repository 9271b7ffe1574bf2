/*
 * Data binding implementation for an image attachment row that binds only the timestamp.
 * setVariable stores the attachment and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings writes the creation time when either bit is set, or clears it for a null
 * attachment.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;
import app.ui.binding2.MessageImageAttachmentListItemBinding;

/**
 * Fills an image attachment row: the timestamp shows the attachment's creation time. The image
 * itself is loaded by ThreadMessagesAdapter.
 */
public class MessageImageAttachmentListItemBindingImpl extends MessageImageAttachmentListItemBinding {
    public long mDirtyFlags;

    public MessageImageAttachmentListItemBindingImpl(View view) {
        // The row has six bound views, indices 0 to 5, which the private constructor casts to
        // their types.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private MessageImageAttachmentListItemBindingImpl(View view, Object[] boundViews) {
        super(null, view, (MaterialButton) boundViews[4], (MaterialButton) boundViews[5],
                (ConstraintLayout) boundViews[0], (ImageView) boundViews[2], (ImageView) boundViews[1],
                (TimeAgo) boundViews[3]);
        this.mDirtyFlags = -1;
        // The tags that let mapBindings locate these two views are cleared once the views are
        // held.
        this.actionButton.setTag(null);
        this.timestamp.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; only setVariable
        // and invalidateAll do.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachmentUi attachment = this.attachment;
        // 3 is 1|2: the attachment changed, or a full rebind is due.
        if ((flags & 3) != 0) {
            this.timestamp.setText(attachment != null ? attachment.createdAt : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while either dirty bit is still set, that is, before executeBindings
            // has run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 21) {
            return false;
        }
        this.attachment = (AttachmentUi) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
        return true;
    }
}
