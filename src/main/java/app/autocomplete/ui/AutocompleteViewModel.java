/*
 * Holds the autocomplete screen's Places client and its LiveData: the predictions, the submitted
 * search request and a load-failure flag.
 */
package app.autocomplete.ui;

import app.ui.dialog.BaseViewModel;

import app.badges.AppHelpers;

import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class AutocompleteViewModel extends BaseViewModel {
    /**
     * Assigned after construction; AutocompleteQueryTask throws if it is still null when it runs.
     */
    public PlacesClient placesClient;
    public final AppHelpers repository;
    public final MutableLiveData mutablePredictions;
    public final MutableLiveData predictions;
    public final MutableLiveData mutableSearchRequest;
    public final MutableLiveData searchRequest;
    public final MutableLiveData mutableLoadFailed;
    public final MutableLiveData loadFailed;

    public AutocompleteViewModel(AppHelpers repository) {
        super();
        this.repository = repository;
        this.mutablePredictions = new MutableLiveData();
        // Each read-only field is the same object as its mutable pair, so observers see every
        // setValue.
        this.predictions = this.mutablePredictions;
        this.mutableSearchRequest = new MutableLiveData();
        this.searchRequest = this.mutableSearchRequest;
        // Starts at false; FailureListener sets it to true on an ApiException.
        this.mutableLoadFailed = new MutableLiveData(Boolean.valueOf(false));
        this.loadFailed = this.mutableLoadFailed;
    }
}
