package app.ui.binding4;

import app.accountcenter.notifications.TimezoneListViewModel;

import app.search.SearchItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one selectable list row: the item it shows and the shared view model holding
 * the selection.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int VARIANT = 0;
    public final AppCompatCheckedTextView checkedTextView;
    public SearchItem item;
    public TimezoneListViewModel viewModel;

    public CheckableItemBinding(Object obj, View view, AppCompatCheckedTextView appCompatCheckedTextView) {
        // One observed slot is reserved for the selection list.
        super(obj, view, 1);
        this.checkedTextView = appCompatCheckedTextView;
    }

    /** The row's item (rebinds the name and check mark). */
    public abstract void setItem(SearchItem item);

    /** The view model holding the selection (rebinds the check mark). */
    public abstract void setViewModel(TimezoneListViewModel viewModel);
}
