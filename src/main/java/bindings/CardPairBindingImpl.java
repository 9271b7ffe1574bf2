/*
 * Concrete binding for the two-card layout. It resolves child views by id into a four-slot array
 * and hands the cards to the parent. It tracks a single dirty value, and executeBindings only
 * clears it, since no variables or observables are bound.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardPairBindingImpl extends CardPairBinding {
    /**
     * Maps three view ids to slots 1 to 3 of the array that mapBindings fills; slot 0 is the root
     * view.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * clears the flags.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363630, 1);
        viewIdMap.put(2131362893, 2);
        viewIdMap.put(2131362894, 3);
    }

    public CardPairBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private CardPairBindingImpl(View view, Object[] boundViews) {
        // Slots 2 and 3 must hold MaterialCardView instances, or these casts throw
        // ClassCastException.
        super(null, view, (MaterialCardView) boundViews[2], (MaterialCardView) boundViews[3]);
        TextView titleText = (TextView) boundViews[1];
        ((ConstraintLayout) boundViews[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags == 0) {
                    return false;
                }
                return true;
            } finally {
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
