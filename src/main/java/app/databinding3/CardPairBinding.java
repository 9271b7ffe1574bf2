/*
 * Concrete binding for the two-card layout. mapBindings fills a seven-slot array from the root and
 * viewIdMap, the private constructor picks slots 3, 5 and 2 for the base fields, and invalidateAll
 * schedules a rebind. With no variables or observed fields, a rebind only zeroes dirtyFlags, so
 * hasPendingBindings turns false after the first executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBinding extends CardPairBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    // Layout view ids mapped to their binding indices.
    static {
        viewIdMap.put(2131363695, 1);
        viewIdMap.put(2131363694, 2);
        viewIdMap.put(2131363001, 3);
        viewIdMap.put(2131362145, 4);
        viewIdMap.put(2131363306, 5);
        viewIdMap.put(2131362144, 6);
    }

    public CardPairBinding(View view) {
        // Seven slots hold the root at index 0 and indices 1 to 6 from viewIdMap; an id the
        // inflated view lacks leaves its slot null.
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private CardPairBinding(View view, Object[] views) {
        super(null, view, (MaterialCardView) views[3], (MaterialCardView) views[5], (AppCompatImageButton) views[2]);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
