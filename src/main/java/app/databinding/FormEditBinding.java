/*
 * Concrete binding for the form editing layout. The static map ties 22 layout view ids to array
 * slots. mapBindings fills a 23-slot array from the root view, and the private constructor hands
 * the slots FormEditBaseBinding needs to it. With no expressions to evaluate, the dirty-flag
 * methods only track whether a first pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FormEditBinding extends FormEditBaseBinding {

    public static final SparseIntArray VIEW_INDICES;

    static {
        // Slot 0 is the root ConstraintLayout, found by its tag; this map fills slots 1 to 22.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(2131361952, 1);
        VIEW_INDICES.put(2131363369, 2);
        VIEW_INDICES.put(2131362300, 3);
        VIEW_INDICES.put(2131363414, 4);
        VIEW_INDICES.put(2131363415, 5);
        VIEW_INDICES.put(2131363325, 6);
        VIEW_INDICES.put(2131362460, 7);
        VIEW_INDICES.put(2131362301, 8);
        VIEW_INDICES.put(2131363416, 9);
        VIEW_INDICES.put(2131363326, 10);
        VIEW_INDICES.put(2131362461, 11);
        VIEW_INDICES.put(2131362071, 12);
        VIEW_INDICES.put(2131362812, 13);
        VIEW_INDICES.put(2131362072, 14);
        VIEW_INDICES.put(2131362299, 15);
        VIEW_INDICES.put(2131363413, 16);
        VIEW_INDICES.put(2131362248, 17);
        VIEW_INDICES.put(2131362070, 18);
        VIEW_INDICES.put(2131362061, 19);
        VIEW_INDICES.put(2131362065, 20);
        VIEW_INDICES.put(2131362057, 21);
        VIEW_INDICES.put(2131362055, 22);
    }

    public long mDirtyFlags;

    public FormEditBinding(@NonNull View root) {
        // 23 slots: the root plus the highest mapped slot, 22.
        this(root, mapBindings(null, root, 23, null, VIEW_INDICES));
    }

    private FormEditBinding(View root, Object[] bindings) {
        // Only some slots reach the base. For example, slot 7 becomes nameInput and slot 2 the
        // toolbar, so a layout edit that changes one of these views' types breaks the matching
        // cast.
        super(null,
                root,
                ((MaterialButton) bindings[22]),
                ((MaterialButton) bindings[21]),
                ((MaterialButton) bindings[19]),
                ((MaterialButton) bindings[20]),
                ((AppCompatImageView) bindings[18]),
                ((MaterialButton) bindings[12]),
                ((MaterialButton) bindings[14]),
                ((TextInputEditText) bindings[7]),
                ((TextInputEditText) bindings[11]),
                ((MaterialToolbar) bindings[2]),
                ((MaterialTextView) bindings[16]),
                ((MaterialTextView) bindings[4]),
                ((MaterialTextView) bindings[5]),
                ((MaterialTextView) bindings[9]));
        // -1 until invalidateAll below replaces it with 0x1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int path, Object ref, int number) {
        // No field is observed, so no change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and it marks that a pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
