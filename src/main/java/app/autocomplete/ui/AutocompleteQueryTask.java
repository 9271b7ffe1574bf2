/*
 * Runs on a timer thread to send the search field's text to the Places autocomplete API, then
 * hands the outcome back to the shared view model on the main thread. Predictions pass through
 * PlacesResponseHandler and then PlacesSuccessListener. Failures go to FailureListener, which may
 * set loadFailed.
 */
package app.autocomplete.ui;

import android.text.Editable;

import com.branelor.autocompleteplaces.ui.AutocompletePlacesFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.TimerTask;
import java.util.concurrent.Executor;

import support.RuntimeHelpers;



import com.google.android.gms.tasks.TaskExecutors;

public final class AutocompleteQueryTask extends TimerTask {
    public final AutocompletePlacesFragment fragment;
    public final Editable editable;

    public AutocompleteQueryTask(AutocompletePlacesFragment autocompletePlacesFragment, Editable editable) {
        this.fragment = autocompletePlacesFragment;
        this.editable = editable;
    }

    @Override
    public final void run() {
        int requestCode = AutocompletePlacesFragment.REQUEST_CODE;
        AutocompleteViewModel placesViewModel = this.fragment.getPlacesViewModel();
        // The text is read when the task fires, not when it was scheduled, so edits made in
        // between are included.
        String query = String.valueOf(this.editable);
        // A new session token is made on every run, so no two queries share a session.
        AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();
        FindAutocompletePredictionsRequest predictionsRequest = FindAutocompletePredictionsRequest.builder().setSessionToken(sessionToken).setQuery(query).build();
        PlacesClient placesClient = placesViewModel.placesClient;
        // The view model's client must be assigned before any task runs. Otherwise
        // throwUninitialized reports it, and throw null makes sure nothing past this block runs.
        if(placesClient == null) {
            RuntimeHelpers.throwUninitialized("placesClient");
            throw null;
        }
        Task task = placesClient.findAutocompletePredictions(predictionsRequest);
        PlacesResponseHandler placesResponseHandler = new PlacesResponseHandler(placesViewModel, 0);
        PlacesSuccessListener callbackAdapter = new PlacesSuccessListener(placesResponseHandler);
        Task placeFetchTask = (Task)task;
        placeFetchTask.getClass();
        // Both listeners run on the main thread, so the LiveData.setValue calls in the handlers
        // are allowed there.
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        placeFetchTask.addOnSuccessListener(mainExecutor, callbackAdapter);
        placeFetchTask.addOnFailureListener(mainExecutor, new FailureListener(placesViewModel, 1));
    }
}
