package app.state;

import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Application;

public final class AppStateHolder implements AppState {

    public final Application application;

    public final MutableStateFlow<Boolean> loadingFlow;

    public AppStateHolder(final Application application) {
        this.application = application;
        // The loading flag starts false, so collectors see "not loading" until something sets it.
        loadingFlow = FlowExtensions.create(false);
    }
}
