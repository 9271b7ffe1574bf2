package app.ui.binding4;

import app.accountcenter.notifications.TimezoneListViewModel;

import app.search.SearchItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.r_2;

/**
 * Base binding for one selectable list row: the item it shows and the shared view model holding
 * the selection.
 */
public abstract class CheckableItemBinding extends r_2 {
    public static final int VARIANT = 0;
    public final AppCompatCheckedTextView checkedTextView;
    public SearchItem item;
    public TimezoneListViewModel viewModel;

    public CheckableItemBinding(Object obj, View view, AppCompatCheckedTextView appCompatCheckedTextView) {
        // One observed slot is reserved for the selection list.
        super(1, view, obj);
        this.checkedTextView = appCompatCheckedTextView;
    }
}
