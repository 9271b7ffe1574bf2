/*
 * Binds one checkable row to a SearchItem and to the selection held by TimezoneListViewModel. The
 * row shows the item's name and is ticked when the view model's selectedItems list contains the
 * item. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, then refreshes just the view properties they
 * cover. A tap reaches onItemClick through the click relay and toggles the item in the shared
 * selection list, keeping at most one item selected, then posts the list so observing rows rebind.
 */
package app.ui.binding4;

import app.accountcenter.notifications.TimezoneListViewModel;

import app.search.SearchItem;

import app.ui.clicks.ItemCallbackClickRelay;
import callbacks.ItemClickCallback;
import kotlin.jvm.internal.Intrinsics;
import app.common.util.TextBindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class CheckableItemBindingImpl extends CheckableItemBinding implements ItemClickCallback {
    /**
     * Bit 1 marks a change in the observed selectedItems LiveData, bit 2 a new item, bit 4 a new
     * view model and bit 8 a full invalidation; every read and write of this field is done under
     * the binding's lock.
     */
    public long dirtyFlags;
    /**
     * Relay built with callback id 1 that forwards taps on the row back to onItemClick.
     */
    public final ItemCallbackClickRelay clickListener;

    public CheckableItemBindingImpl(View view) {
        this(null, view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private CheckableItemBindingImpl(Object obj, View view, Object[] objArr) {
        super(obj, view, (AppCompatCheckedTextView) objArr[0]);
        this.dirtyFlags = -1L;
        this.checkedTextView.setTag(null);
        setRootTag(view);
        this.clickListener = new ItemCallbackClickRelay(1, this);
        // Replaces the all-ones starting value with bit 8 alone; every mask in executeBindings
        // (15, 10 and 8) includes bit 8, so the first pass sets the text, the check state and the
        // click listener.
        invalidateAll();
    }

    @Override // callbacks.ItemClickCallback
    public final void onItemClick(int callbackId) {
        // Both variables are copied into locals; a tap with no view model, or with a null
        // selection list, changes nothing.
        SearchItem searchItem = this.item;
        TimezoneListViewModel timezoneListViewModel = this.viewModel;
        if (timezoneListViewModel != null) {
            Intrinsics.checkNotNullParameter(searchItem, "item");
            List list = (List) timezoneListViewModel.selectedItems.getValue();
            if (list != null) {
                // Single-choice toggle, for example: with selection [A], tapping B clears the list
                // and leaves [B]; tapping B again removes it and leaves [].
                if (!list.contains(searchItem)) {
                    list.clear();
                    list.add(searchItem);
                } else if (list.contains(searchItem)) {
                    list.remove(searchItem);
                }
                // The same list instance, edited in place, is posted to mutableSelectedItems;
                // postValue delivers it later on the main thread, so observing rows rebind after
                // this method returns.
                timezoneListViewModel.mutableSelectedItems.postValue(list);
            }
        }
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyBits;
        String str;
        List list;
        // The flags are taken and cleared under the lock, so bits raised by a setter or callback
        // during this pass are kept for the next pass.
        synchronized (this) {
            dirtyBits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchItem searchItem = this.item;
        TimezoneListViewModel timezoneListViewModel = this.viewModel;
        boolean checked = false;
        if ((dirtyBits & 15) != 0) {
            // The name is read only for bit 2 or 8 (mask 10); with only bit 1 or 4 dirty, str
            // stays null but is never written, because the text step below uses the same mask.
            if ((dirtyBits & 10) == 0 || searchItem == null) {
                str = null;
            } else {
                str = searchItem.name;
            }
            MutableLiveData selectedItems = timezoneListViewModel != null ? timezoneListViewModel.selectedItems : null;
            // Registers the current view model's selectedItems as local field 0, so its changes
            // come back through onFieldChange and raise bit 1.
            updateLiveDataRegistration(0, selectedItems);
            if (selectedItems != null) {
                list = (List) selectedItems.getValue();
            } else {
                list = null;
            }
            if (list != null) {
                // Example: flags 4 after setViewModel give 4 & 15 != 0, so the check state is
                // worked out again from the new view model's list, while 4 & 10 == 0 leaves the
                // text untouched.
                checked = list.contains(searchItem);
            }
        } else {
            str = null;
        }
        if ((15 & dirtyBits) != 0) {
            this.checkedTextView.setChecked(checked);
        }
        if ((8 & dirtyBits) != 0) {
            // The relay never changes, so it is attached only on a full invalidation.
            this.checkedTextView.setOnClickListener(this.clickListener);
        }
        if ((dirtyBits & 10) != 0) {
            TextBindingAdapters.setText(this.checkedTextView, str);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the selectedItems LiveData, with field id 0 counts; returning true
        // asks the framework to schedule a rebind for bit 1.
        if (localFieldId != 0) {
            return false;
        }
        LiveData observable = (LiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The item and the view model are set only through their typed setters, so no variable id
        // is accepted here.
        return false;
    }

    @Override
    public final void setItem(SearchItem item) {
        // The field is stored before the flag is raised, so the rebind reads the new item.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(TimezoneListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        requestRebind();
    }
}
