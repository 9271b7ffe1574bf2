/*
 * Handles a failed Places request by setting the view model's loadFailed flag to true when the
 * error is an ApiException. Other exceptions are dropped.
 */
package app.autocomplete.ui;

import com.google.android.gms.common.api.ApiException;

import support.RuntimeHelpers;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureListener implements OnFailureListener {
    public final int mode;
    public final AutocompleteViewModel viewModel;

    public FailureListener(AutocompleteViewModel autocompleteViewModel, int mode) {
        this.mode = mode;
        this.viewModel = autocompleteViewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        AutocompleteViewModel autocompleteViewModel = this.viewModel;
        // Mode 1, as passed by AutocompleteQueryTask, falls to the default branch, which follows
        // the same steps as mode 0.
        switch (this.mode) {
            case 0:
                RuntimeHelpers.checkParameterNotNull(autocompleteViewModel, "this$0");
                RuntimeHelpers.checkParameterNotNull(exc, "exception");
                // Only an ApiException marks the load as failed. Any other exception type leaves
                // the flag at its current value.
                if(exc instanceof ApiException) {
                    autocompleteViewModel.mutableLoadFailed.setValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                RuntimeHelpers.checkParameterNotNull(autocompleteViewModel, "this$0");
                RuntimeHelpers.checkParameterNotNull(exc, "exception");
                if(exc instanceof ApiException) {
                    autocompleteViewModel.mutableLoadFailed.setValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
