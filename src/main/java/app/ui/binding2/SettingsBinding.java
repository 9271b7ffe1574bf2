/*
 * Wraps the thread info layout. mapBindings fills a thirteen-slot array from the root
 * ConstraintLayout and twelve id-mapped views, two of which are given by R.id constants. The
 * constructor passes eight views to BaseSettingsBinding and stores a ninth itself. The layout has
 * no binding expressions, so the dirty flag only tracks whether a pass is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.branelor.thrillshare.R;

public final class SettingsBinding extends BaseSettingsBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131361945, 1);
        sparseIntArray.put(R.id.thread_info_toolbar, 2);
        sparseIntArray.put(2131362142, 3);
        sparseIntArray.put(2131363254, 4);
        sparseIntArray.put(2131362141, 5);
        sparseIntArray.put(2131363407, 6);
        sparseIntArray.put(2131363406, 7);
        sparseIntArray.put(2131363052, 8);
        sparseIntArray.put(2131362140, 9);
        sparseIntArray.put(R.id.tv_label, 10);
        sparseIntArray.put(2131363602, 11);
        sparseIntArray.put(2131363046, 12);
    }

    public SettingsBinding(View view) {
        // 13 slots hold the root at 0 plus indexes 1 to 12.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, VIEW_INDEXES));
    }

    // Hands the views found in the layout over to the base class fields.
    private SettingsBinding(View view, Object[] bindings) {
        // The card in slot 5 is stored as summaryCard, cardMembers and notificationRow alike. Slot
        // 12 becomes attachmentList and slot 8 becomes itemList.
        super(null, view, (CardView) bindings[5], (RecyclerView) bindings[12], (RecyclerView) bindings[8],
                (SwitchMaterial) bindings[4], (MaterialToolbar) bindings[2], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[11]);
        // This is assigned after super returns, so the field is still null while the base
        // constructor runs.
        this.participantCountText = (TextView) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
