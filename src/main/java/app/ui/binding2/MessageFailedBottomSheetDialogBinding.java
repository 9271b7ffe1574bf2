/*
 * Finds the resend and delete rows of the failed-message sheet by their view ids and hands them to
 * ResendDeleteSheetBinding; a dirty flag set on construction and by invalidateAll is cleared by
 * executeBindings, and hasPendingBindings reports it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

/**
 * Binding of message_failed_bottom_sheet_dialog (the chat module mapper's case for that layout
 * builds it from the root view); nothing is bound, so binding only clears the flags.
 */
public final class MessageFailedBottomSheetDialogBinding extends ResendDeleteSheetBinding {
    /**
     * Id-to-slot table for mapBindings: the resend row lands in slot 1 and the delete row in slot
     * 2, with slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_resend_message, 1);
        sViewsWithIds.put(R.id.btn_delete_message, 2);
    }

    public long mDirtyFlags;

    public MessageFailedBottomSheetDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private MessageFailedBottomSheetDialogBinding(View view, Object[] bindings) {
        // Slots 1 and 2 go to the base in the order its constructor takes them: resend, then
        // delete.
        super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
