/*
 * Binds a refreshable thread list screen whose only bound expression is the footer text.
 * executeBindings reads viewModel.footerText and registers it as StateFlow slot 0, so later
 * emissions arrive through onFieldChange. It then writes the flow's current String value into
 * textFooter. The constructor maps views into a ten-slot array, passes six of them to the base
 * class, clears the tags on the root and footer, and requests a full rebind.
 */
package app.ui.binding2;

import threads.ThreadsViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class RefreshableListBinding extends RefreshableListBaseBinding {

    /**
     * Slot 1 is absent because textFooter carries a binding tag instead of a mapped id; slots 2 to
     * 9 are found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363369, 2);
        sViewsWithIds.put(2131363630, 3);
        sViewsWithIds.put(2131362501, 4);
        sViewsWithIds.put(2131363193, 5);
        sViewsWithIds.put(2131363094, 6);
        sViewsWithIds.put(2131363565, 7);
        sViewsWithIds.put(2131363470, 8);
        sViewsWithIds.put(2131363716, 9);
    }

    public RefreshableListBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private RefreshableListBinding(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[1]
            , (WaitListProgress) bindings[9]
        );
        FloatingActionButton fabButton = (FloatingActionButton) bindings[4];
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        MaterialTextView titleText = (MaterialTextView) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.textFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the footer-text StateFlow; an emission arrives with fieldId 0 and sets bit 0.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow footerText = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableStateFlow viewModelFooterText = null;
        java.lang.String viewModelFooterTextGetValue2 = null;
        ThreadsViewModel viewModel = this.viewModel;

        // 0x7 accepts bit 0 (emission) and bit 2 (full rebind from invalidateAll), so either one
        // refreshes the footer.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.footerText;
                }
                // Called even when viewModelFooterText is null, which drops the observer on any
                // previously registered flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFooterText);


                // The cast below expects the flow to hold a String or null; any other value type
                // throws ClassCastException.
                if (viewModelFooterText != null) {
                    // read viewModel.footerText.getValue()
                    viewModelFooterTextGetValue2 = (java.lang.String) viewModelFooterText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.common.util.TextBindingAdapters.setText(this.textFooter, viewModelFooterTextGetValue2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies within 0x7, so the rebind requested here refreshes the footer.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // bit 0: viewModel.footerText changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
