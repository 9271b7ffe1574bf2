/*
 * Finds the five option rows of the message options sheet by their view ids and hands them to
 * MessageOptionsSheetBinding in slot order; the binding observes nothing and takes no variables,
 * so its only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

/**
 * Binding of message_options_bottom_sheet_dialog (the chat module mapper's case for that layout
 * builds it from the root view); nothing is bound, so binding only clears the flags.
 */
public final class MessageOptionsBottomSheetDialogBinding extends MessageOptionsSheetBinding {
    /**
     * Slots 1 to 5 follow the base constructor's order: info, translate, report, disabled report,
     * remove flag; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_message_info, 1);
        sViewsWithIds.put(R.id.btn_translate_message, 2);
        sViewsWithIds.put(R.id.btn_report_message, 3);
        sViewsWithIds.put(R.id.btn_report_message_disabled, 4);
        sViewsWithIds.put(R.id.btn_remove_flag, 5);
    }

    public long mDirtyFlags;

    public MessageOptionsBottomSheetDialogBinding(View view) {
        // Six slots: the root plus the five rows.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private MessageOptionsBottomSheetDialogBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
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
