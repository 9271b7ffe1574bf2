/*
 * Binding for a single comment input. invalidateAll marks the flags dirty and requests a rebind,
 * and executeBindings then copies CommentItem.text from mData into eTxtComment and attaches
 * textWatcher according to the bits that are set.
 */
package app.databinding.form;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.scores3.CommentItem;

import app.common.util.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class TextFieldBinding extends TextFieldBindingBase {
    /**
     * Bit value 1 requests the text only, and bit value 2 requests the text and the watcher. The
     * value -1 marks everything dirty until invalidateAll replaces it.
     */
    public long mDirtyFlags;
    public final CommentTextUpdater textWatcher;
    public static final SparseIntArray viewIdMap;

    public TextFieldBinding(View view) {
        // mapBindings fills a four-slot view array with the root in slot 0, placing views found by
        // id through viewIdMap.
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    // The mapped views are fetched once and handed on to the real constructor.
    private TextFieldBinding(View view, Object[] bindings) {
        super(null, view, (RequiredFieldTextInputEditText) bindings[1]);
        TextInputLayout inputLayout = (TextInputLayout) bindings[3];
        MaterialTextView label = (MaterialTextView) bindings[2];
        this.textWatcher = new CommentTextUpdater(this);
        this.mDirtyFlags = -1;
        this.eTxtComment.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j10;
        String str;
        // Reading and clearing in one locked step keeps any flag set after the read for the next
        // pass, so it is not lost.
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentItem commentItem = this.mData;
        // Example: after invalidateAll the flags are 2, so 2 & 3 is nonzero and the text comes
        // from mData, or is null when mData is null.
        if ((j10 & 3) == 0 || commentItem == null) {
            str = null;
        } else {
            str = commentItem.text;
        }
        if ((3 & j10) != 0) {
            TextBindingAdapters.setText(this.eTxtComment, str);
        }
        if ((j10 & 2) != 0) {
            // Only bit 2 attaches the watcher, so a text-only pass does not install it again.
            TextViewBindingAdapter.setTextWatcher(this.eTxtComment, null, null, null, this.textWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.eTxtComment, 2);
        sparseIntArray.put(R.id.cur, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
