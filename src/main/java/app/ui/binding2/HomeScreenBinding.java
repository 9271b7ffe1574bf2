/*
 * Wraps the home layout. mapBindings collects the root ConstraintLayout and eighteen id-mapped
 * views into a nineteen-slot array, and the private constructor passes fifteen of them to
 * BaseHomeBinding, by position and with a cast each. The layout has no binding expressions, so the
 * dirty flag serves only the cycle of invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.core.ui.customviews.TimeAgo;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class HomeScreenBinding extends BaseHomeBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        // Slots 1, 6, 10 and 15 are located, but none of them is passed to the base class.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131363012, 1);
        sparseIntArray.put(2131363369, 2);
        sparseIntArray.put(2131362139, 3);
        sparseIntArray.put(2131362626, 4);
        sparseIntArray.put(2131362034, 5);
        sparseIntArray.put(2131363356, 6);
        sparseIntArray.put(2131363355, 7);
        sparseIntArray.put(2131362790, 8);
        sparseIntArray.put(2131362303, 9);
        sparseIntArray.put(2131363419, 10);
        sparseIntArray.put(2131362622, 11);
        sparseIntArray.put(2131362616, 12);
        sparseIntArray.put(2131363058, 13);
        sparseIntArray.put(2131362304, 14);
        sparseIntArray.put(2131363421, 15);
        sparseIntArray.put(2131362624, 16);
        sparseIntArray.put(2131362617, 17);
        sparseIntArray.put(2131363059, 18);
    }

    public HomeScreenBinding(View view) {
        // 19 slots hold the root at 0 plus indexes 1 to 18.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, VIEW_INDEXES));
    }

    // Hands the views found in the layout over to the base class fields.
    private HomeScreenBinding(View view, Object[] bindings) {
        // Slots 9 and 14 become cvSeen/firstCard and cvSent/secondCard. Slots 12, 17, 11 and 16
        // become the primary, secondary, tertiary and cancel buttons, in that order, and slots 13
        // and 18 become the primary and secondary lists. If a slot's view does not match its cast,
        // a ClassCastException is thrown during construction.
        super(null, view, (AppCompatTextView) bindings[5], (CardView) bindings[3],
                (MaterialCardView) bindings[9], (MaterialCardView) bindings[14], (MaterialButton) bindings[12],
                (MaterialButton) bindings[17], (MaterialButton) bindings[11], (MaterialButton) bindings[16],
                (ImageView) bindings[4], (ImageView) bindings[8], (RecyclerView) bindings[13],
                (RecyclerView) bindings[18], (TimeAgo) bindings[7], (MaterialToolbar) bindings[2]);
        // -1 is overwritten with 1 by the invalidateAll call that follows.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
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
        // No views depend on data here, so the pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
