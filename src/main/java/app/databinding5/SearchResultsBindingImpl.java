/*
 * Binds the search dialog's views to its data. SelectionViewModel.showSearch controls the search
 * view's visibility through ViewBindings.bindVisibility, and the footerText string goes into the
 * footer text view through TextBindingAdapters.bindText. A showSearch change sets dirty bit 1
 * through onFieldChange. invalidateAll, which the inherited setQuery also calls, sets bit 8 and so
 * refreshes both.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapters;
import app.recipients.SelectionViewModel;
import app.binding.ViewBindings;

public final class SearchResultsBindingImpl extends SearchResultsBinding {
    /**
     * Ids of the four views found by id, mapped to binding slots 3 to 6; the other three slots
     * come from tags.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362060, 3);
        sparseIntArray.put(2131363080, 4);
        sparseIntArray.put(2131363566, 5);
        sparseIntArray.put(2131363564, 6);
    }

    /**
     * This constructor only stores the views; tag clearing and the first invalidateAll happen only
     * on the View-based path.
     */
    public SearchResultsBindingImpl(Object obj, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SearchView searchView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, appCompatTextView, constraintLayout, recyclerView, searchView, textView, textView2, textView3);
    }

    /** From the inflated select_bottom_dialog_fragment (the layout mapper): seven views, four of them by id. */
    public SearchResultsBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, null, viewsWithIds));
    }

    private SearchResultsBindingImpl(View view, Object[] bindings) {
        // bindings[0] is the root, [1] the search view and [2] the title text (both bound), [3] the cancel label,
        // [4] the result list, [5] and [6] the no-results labels.
        this(null, view, (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4],
                (SearchView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        // Overwritten with 8 by the invalidateAll below.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used for the three tagged views.
        this.container.setTag(null);
        this.searchView.setTag(null);
        this.footerTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Only local field 0, showSearch, is observed, and field id 0 is its whole-value change.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        MutableLiveData showSearch;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.footerText;
        SelectionViewModel selectionViewModel = this.viewModel;
        Boolean bool = null;
        // Mask 10 (bits 2 and 8) guards the footer text and mask 13 (bits 1, 4 and 8) guards the
        // visibility. Example: a showSearch change gives j = 1, so only visibility is rebound;
        // invalidateAll gives j = 8, so both are.
        long j2 = 10 & j;
        long j3 = j & 13;
        if (j3 != 0) {
            if (selectionViewModel != null) {
                showSearch = selectionViewModel.showSearch;
            } else {
                showSearch = null;
            }
            // Registering again on each pass moves the observer to the current view model's
            // LiveData; passing null drops the registration.
            updateLiveDataRegistration(0, showSearch);
            if (showSearch != null) {
                bool = (Boolean) showSearch.getValue();
            }
        }
        if (j3 != 0) {
            ViewBindings.bindVisibility(this.searchView, bool);
        }
        if (j2 != 0) {
            TextBindingAdapters.bindText(this.footerTextView, str);
        }
    }

    @Override // androidx.databinding.r_2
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

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted; footerText is set through setQuery and viewModel through its
     * public field.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
