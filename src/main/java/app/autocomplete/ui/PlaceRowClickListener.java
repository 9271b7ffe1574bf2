package app.autocomplete.ui;

import android.view.View;

import bindings.AutocompleteListItemBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;

import java.util.Arrays;

import placemodels.ChatItemModel;

/**
 * Click on a place suggestion row: fetches the suggested place (id, name, address, coordinates)
 * and hands the response to the view model as the picked place; a failed fetch marks the load as
 * failed.
 */
public final class PlaceRowClickListener implements View.OnClickListener {
    public final AutocompleteListItemBinding binding;

    public PlaceRowClickListener(AutocompleteListItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ChatItemModel item = this.binding.mItem;
        AutocompleteViewModel viewModel = this.binding.mViewModel;
        if (viewModel == null || item == null) {
            return;
        }
        FetchPlaceRequest request = FetchPlaceRequest.builder(item.id,
                Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)).build();
        Task task = viewModel.placesClient.fetchPlace(request);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PlacesSuccessListener(new PlacesResponseHandler(viewModel, 1)));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new FailureListener(viewModel, 0));
    }
}
