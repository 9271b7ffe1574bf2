/*
 * Wires the search screen's submit button to a save action on TimezoneListViewModel. On a tap,
 * onItemClick takes the first selected item's name as the query and builds a SearchRequest on the
 * view model's repository. It then launches the resulting flow in the view model's scope, with a
 * SaveLanguageCollector run on each emission. executeBindings only attaches the click relay,
 * because the binding observes no data.
 */
package app.ui.binding4;

import app.accountcenter.notifications.SaveLanguageCollector;
import app.accountcenter.notifications.TimezoneListViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.auth.SearchRequest;
import app.auth.AuthRepository;

import util.Checks;
import kotlin.collections.CollectionsKt;
import app.flow.FlowBuilder;
import app.flow.FlowUtils;
import app.search.SearchItem;
import app.ui.clicks.ItemCallbackClickRelay;
import callbacks.ItemClickCallback;

import java.util.List;

public final class ContactSearchBindingImpl extends ContactSearchBinding implements ItemClickCallback {
    /**
     * Maps layout view ids to slots 2 to 6 of the array that mapBindings fills; slots 0 and 1, the
     * root and the submit button, are found through their binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ItemCallbackClickRelay submitClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131361945, 2);
        sparseIntArray.put(2131363369, 3);
        sparseIntArray.put(2131363346, 4);
        sparseIntArray.put(2131363323, 5);
        sparseIntArray.put(2131363080, 6);
    }

    public ContactSearchBindingImpl(View view) {
        this(null, view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_IDS));
    }

    private ContactSearchBindingImpl(Object obj, View view, Object[] objArr) {
        // Slot order: 1 is the button, 6 the result list, 5 the query input and 3 the toolbar;
        // slots 2 and 4 are mapped but not kept.
        super(obj, view, (MaterialButton) objArr[1], (RecyclerView) objArr[6], (TextInputEditText) objArr[5], (MaterialToolbar) objArr[3]);
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Callback id 1 routes submit taps to onItemClick, which does not check the id because
        // this is its only relay.
        this.submitClickListener = new ItemCallbackClickRelay(1, (ItemClickCallback) this);
        invalidateAll();
    }

    @Override // callbacks.ItemClickCallback
    public final void onItemClick(int callbackId) {
        TimezoneListViewModel timezoneListViewModel = this.viewModel;
        if (timezoneListViewModel != null) {
            LiveData selectedItems = timezoneListViewModel.selectedItems;
            List list = (List) selectedItems.getValue();
            // A null or empty selection starts no search.
            if (Checks.isTrue(list != null ? Boolean.valueOf(!list.isEmpty()) : null)) {
                List currentItems = (List) selectedItems.getValue();
                SearchItem searchItem;
                String selectedName;
                if (currentItems != null && (searchItem = (SearchItem) CollectionsKt.firstOrNull(currentItems)) != null) {
                    selectedName = searchItem.name;
                } else {
                    selectedName = null;
                }
                // An item with a null name still searches with an empty query, while the collector
                // is handed the null name itself; for example, a selection whose first item is
                // named Berlin searches for Berlin, and later items are ignored.
                String query = selectedName == null ? "" : selectedName;
                AuthRepository repository = timezoneListViewModel.repository;
                SearchRequest searchRequest = new SearchRequest(repository, query, null);
                FlowBuilder flowBuilder = new FlowBuilder(searchRequest);
                // viewModelScope is cancelled when the view model is cleared, which also stops
                // this flow.
                FlowUtils.launchIn(FlowUtils.onEach(new SaveLanguageCollector(timezoneListViewModel, selectedName, null), flowBuilder), androidx.lifecycle.ViewModelKt.getViewModelScope(timezoneListViewModel));
            }
        }
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so the listener is attached on the first pass and
        // after any later full invalidation.
        if ((dirtyBits & 2) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No LiveData is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
