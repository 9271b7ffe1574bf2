package app.autocomplete.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener of the place search's Places tasks (predictions, place details): hands the
 * response to its handler (PlacesResponseHandler).
 */
public final class PlacesSuccessListener implements OnSuccessListener<Object> {
    public final Function1 handler;

    public PlacesSuccessListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object response) {
        this.handler.invoke(response);
    }
}
