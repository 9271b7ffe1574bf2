/*
 * RecyclerView adapter for place predictions. Each row inflates a data-bound layout and gets the
 * shared view model, and on bind it receives its list item as a ChatItemModel. Diffing uses a
 * static MultiTypeDiffCallback.
 */
package app.autocomplete.ui;

import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import support.RuntimeHelpers;

import bindings.AutocompleteListItemBinding;
import placemodels.ChatItemModel;

public final class PlacesAdapter extends LifecycleAdapter {
    /**
     * One callback instance is shared by every adapter of this class.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(2);
    public final AutocompleteViewModel viewModel;

    public PlacesAdapter(AutocompleteViewModel autocompleteViewModel) {
        super(diffCallback);
        RuntimeHelpers.checkParameterNotNull(autocompleteViewModel, "viewModel");
        this.viewModel = autocompleteViewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int viewType) {
        RuntimeHelpers.checkParameterNotNull(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        AutocompleteListItemBinding autocompleteListItemBinding = (AutocompleteListItemBinding) DataBindingUtil.inflate(inflater, 2131558450, viewGroup, false, null);
        // The view model is set once per created holder, not on each bind, because it is the same
        // for every row.
        autocompleteListItemBinding.setViewModel(this.viewModel);
        return new PlaceViewHolder(autocompleteListItemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
        RuntimeHelpers.checkParameterNotNull(placeViewHolder, "holder");
        Object item = getItem(position);
        RuntimeHelpers.checkExpressionNotNull(item, "getItem(...)");
        // Every item must be a ChatItemModel; any other type throws ClassCastException here.
        placeViewHolder.binding.setItem((ChatItemModel) item);
    }
}
