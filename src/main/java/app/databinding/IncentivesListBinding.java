/*
 * Binds the incentives layout, which includes the same button panel layout three times. The static
 * tables tell mapBindings where each include goes and which slot each other view id fills. The
 * constructor passes the resulting 30 slots to IncentivesBaseBinding and links each panel binding
 * as a contained child. The class has no expressions of its own. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner therefore mostly forward to the three
 * panel bindings, while onFieldChange records in mDirtyFlags which path reported a change.
 */
package app.databinding;

import com.branelor.thrillshare.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncentivesListBinding extends IncentivesBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray VIEW_INDICES;

    static {
        // 30 is the slot count. Each setIncludes call says the container at slot 1, 2 or 3
        // includes incentives_button_panel, whose binding lands at slot 4, 5 or 6. So the content
        // layout's panel becomes incentivesButtonPanel, the bottom layout's becomes secondPanel
        // and the empty layout's becomes firstPanel.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1,
                new String[]{"incentives_button_panel"},
                new int[]{4},
                new int[]{R.layout.incentives_button_panel});
        sIncludes.setIncludes(2,
                new String[]{"incentives_button_panel"},
                new int[]{5},
                new int[]{R.layout.incentives_button_panel});
        sIncludes.setIncludes(3,
                new String[]{"incentives_button_panel"},
                new int[]{6},
                new int[]{R.layout.incentives_button_panel});

        // The other 23 ids fill slots 7 to 29; for example, slot 29 becomes progressBar and slot 8
        // the toolbar.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(2131361944, 7);
        VIEW_INDICES.put(2131363369, 8);
        VIEW_INDICES.put(2131362067, 9);
        VIEW_INDICES.put(2131362295, 10);
        VIEW_INDICES.put(2131363391, 11);
        VIEW_INDICES.put(2131362622, 12);
        VIEW_INDICES.put(2131362616, 13);
        VIEW_INDICES.put(2131363055, 14);
        VIEW_INDICES.put(2131363399, 15);
        VIEW_INDICES.put(2131362307, 16);
        VIEW_INDICES.put(2131363425, 17);
        VIEW_INDICES.put(2131362621, 18);
        VIEW_INDICES.put(2131362619, 19);
        VIEW_INDICES.put(2131363054, 20);
        VIEW_INDICES.put(2131363402, 21);
        VIEW_INDICES.put(2131362305, 22);
        VIEW_INDICES.put(2131363422, 23);
        VIEW_INDICES.put(2131362625, 24);
        VIEW_INDICES.put(2131362618, 25);
        VIEW_INDICES.put(2131363060, 26);
        VIEW_INDICES.put(2131363401, 27);
        VIEW_INDICES.put(2131363712, 28);
        VIEW_INDICES.put(2131362971, 29);
    }

    public long mDirtyFlags;

    public IncentivesListBinding(@NonNull View root) {
        // Passing sIncludes makes mapBindings put the included panels' bindings, rather than plain
        // views, in slots 4 to 6.
        this(root, mapBindings(null, root, 30, sIncludes, VIEW_INDICES));
    }

    private IncentivesListBinding(View root, Object[] bindings) {
        super(null,
                root,
                ((ButtonPairBinding) bindings[4]),
                ((FloatingActionButton) bindings[9]),
                ((ConstraintLayout) bindings[1]),
                ((ConstraintLayout) bindings[3]),
                ((ConstraintLayout) bindings[2]),
                ((MaterialButton) bindings[13]),
                ((MaterialButton) bindings[25]),
                ((MaterialButton) bindings[19]),
                ((MaterialButton) bindings[18]),
                ((MaterialButton) bindings[12]),
                ((MaterialButton) bindings[24]),
                ((WaitProgress) bindings[29]),
                ((RecyclerView) bindings[20]),
                ((RecyclerView) bindings[14]),
                ((RecyclerView) bindings[26]),
                ((ButtonPairBinding) bindings[6]),
                ((ButtonPairBinding) bindings[5]),
                ((MaterialToolbar) bindings[8]),
                ((AppCompatTextView) bindings[15]),
                ((AppCompatTextView) bindings[27]),
                ((AppCompatTextView) bindings[21])
        );
        // -1 until invalidateAll below sets it to 0x8.
        mDirtyFlags = -1L;

        if (this.incentivesButtonPanel != null) {
            // A contained child sends its rebind requests to this binding, so the panels are
            // refreshed within this binding's pass.
            setContainedBinding(this.incentivesButtonPanel);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.firstPanel != null) {
            setContainedBinding(this.firstPanel);
        }
        if (this.secondPanel != null) {
            setContainedBinding(this.secondPanel);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int path, Object ref, int number) {
        // path 0 (firstPanel) sets 0x1, path 1 (secondPanel) sets 0x2 and path 2 sets 0x4. Only
        // fieldId 0, a whole-object change, marks anything.
        switch (path) {
            case 0 -> {
                return onChangeFirstPanel(number);
            }
            case 1 -> {
                return onChangeSecondPanel(number);
            }
            case 2 -> {
                if (number == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the same owner to each included panel, so any LiveData the panels observe follows
        // this screen's lifecycle.
        super.setLifecycleOwner(owner);
        this.incentivesButtonPanel.setLifecycleOwner(owner);
        this.secondPanel.setLifecycleOwner(owner);
        this.firstPanel.setLifecycleOwner(owner);
    }

    public final boolean onChangeSecondPanel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstPanel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The own flags are cleared first, then each panel runs its pending bindings, since this
        // class evaluates nothing itself.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.incentivesButtonPanel);
        executeBindingsOn(this.secondPanel);
        executeBindingsOn(this.firstPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A panel with pending work counts as pending here, so callers waiting on this binding
        // also wait for all three panels.
        if (incentivesButtonPanel.hasPendingBindings()) {
            return true;
        }
        if (secondPanel.hasPendingBindings()) {
            return true;
        }
        if (firstPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind. Each panel is invalidated as well, so the next pass
            // refreshes them too.
            mDirtyFlags = 0x8L;
        }
        this.incentivesButtonPanel.invalidateAll();
        this.secondPanel.invalidateAll();
        this.firstPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller the id is unknown here.
        return false;
    }
}
