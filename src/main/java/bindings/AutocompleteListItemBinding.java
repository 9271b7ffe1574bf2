package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.autocomplete.ui.AutocompleteViewModel;

import placemodels.ChatItemModel;

/**
 * Binding of one place suggestion row (autocomplete_list_item): the suggestion text; a click
 * fetches the suggested place through the search's view model.
 */
public abstract class AutocompleteListItemBinding extends ViewDataBinding {
    public final TextView placeText;
    public ChatItemModel mItem;
    public AutocompleteViewModel mViewModel;

    public AutocompleteListItemBinding(Object bindingComponent, View root, TextView placeText) {
        super(bindingComponent, root, 0);
        this.placeText = placeText;
    }

    public ChatItemModel getItem() {
        return this.mItem;
    }

    public AutocompleteViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setItem(ChatItemModel item);

    public abstract void setViewModel(AutocompleteViewModel viewModel);
}
