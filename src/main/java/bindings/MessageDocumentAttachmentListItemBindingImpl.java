/*
 * Data binding implementation for a document attachment row. setVariable stores the attachment and
 * marks bit 1 dirty, and invalidateAll marks bit 2. executeBindings clears the flags and writes
 * the file name and creation time when either bit is set, and clears both texts for a null
 * attachment.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.button.MaterialButton;

import app.ui.attachments.AttachmentUi;
import app.ui.binding2.MessageDocumentAttachmentListItemBinding;

/**
 * Fills a document attachment row: the file name and the attachment's creation time.
 */
public class MessageDocumentAttachmentListItemBindingImpl extends MessageDocumentAttachmentListItemBinding {
    public long mDirtyFlags;

    public MessageDocumentAttachmentListItemBindingImpl(View view) {
        // mapBindings returns the row's nine bound views by index, 0 to 8, which the private
        // constructor casts to their declared types.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private MessageDocumentAttachmentListItemBindingImpl(View view, Object[] boundViews) {
        super(null, view, (MaterialButton) boundViews[7], (MaterialButton) boundViews[8], (CardView) boundViews[4],
                (ConstraintLayout) boundViews[0], (ConstraintLayout) boundViews[5], (ImageView) boundViews[1],
                (ImageView) boundViews[6], (TimeAgo) boundViews[3], (TextView) boundViews[2]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.fileName.setTag(null);
        this.leftButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the -1 set above with 2, so the first executeBindings takes the
        // full-rebind path.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setVariable during the bind sets bit 1
            // again and schedules another pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachmentUi attachment = this.attachment;
        // 3 is 1|2: the attachment changed, or a full rebind is due.
        if ((flags & 3) != 0) {
            this.fileName.setText(attachment != null ? attachment.fileName : null);
            this.timestamp.setText(attachment != null ? attachment.createdAt : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced; yet 2 & 3 = 2 is
            // nonzero, so executeBindings still writes both texts.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this binding does not hold that
        // variable.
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
