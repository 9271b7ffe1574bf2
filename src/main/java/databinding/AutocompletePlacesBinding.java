package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.autocomplete.ui.AutocompleteViewModel;

/**
 * Binding of the place search screen (autocomplete_places): the address field and the list of
 * suggestions, bound to the search's view model.
 */
public abstract class AutocompletePlacesBinding extends ViewDataBinding {
    public final EditText etAddress;
    public final RecyclerView recyclerView;
    public AutocompleteViewModel mViewModel;

    public AutocompletePlacesBinding(Object bindingComponent, View root, EditText etAddress, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.etAddress = etAddress;
        this.recyclerView = recyclerView;
    }

    public AutocompleteViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(AutocompleteViewModel viewModel);
}
