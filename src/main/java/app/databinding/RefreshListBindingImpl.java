/*
 * Wraps already located views for the refresh list screen and forwards them unchanged to the base
 * class. No data is bound: invalidateAll sets flag 1 and requests a rebind, and executeBindings
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;

public final class RefreshListBindingImpl extends RefreshListBinding {
    public static final SparseIntArray childViewIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings returns
     * false until something invalidates this binding.
     */
    public long dirtyFlags;

    static {
        // Maps layout view ids to slots 1 to 13.
        childViewIds.put(2131362306, 1);
        childViewIds.put(2131362613, 2);
        childViewIds.put(2131363231, 3);
        childViewIds.put(2131362373, 4);
        childViewIds.put(2131363378, 5);
        childViewIds.put(2131363232, 6);
        childViewIds.put(2131362302, 7);
        childViewIds.put(2131363008, 8);
        childViewIds.put(2131363057, 9);
        childViewIds.put(2131362205, 10);
        childViewIds.put(2131363426, 11);
        childViewIds.put(2131363408, 12);
        childViewIds.put(2131363714, 13);
    }

    /**
     * The views arrive already found and go to the base class in the same order.
     */
    public RefreshListBindingImpl(Object obj, View view, ConstraintLayout container, CardView firstCard, CardView secondCard, ImageView icon, RecyclerView recycler, SwipeRefreshLayout refreshLayout, AppCompatTextView firstText, AppCompatTextView secondText, WaitListProgress loading) {
        super(obj, view, container, firstCard, secondCard, icon, recycler, refreshLayout, firstText, secondText, loading);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, as nothing is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
