package app.state;

import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public final class AppStateHolder implements AppState {

    public final Application application;

    public final MutableStateFlow<Boolean> loadingFlow;

    public AppStateHolder(final Application application) {
        this.application = application;
        // The loading flag starts false, so collectors see "not loading" until something sets it.
        loadingFlow = FlowExtensions.create(false);
    }

    /**
     * Watches the device's default network (the application field calls this holder its network
     * monitor): loadingFlow turns true when a network becomes available and false when it is lost.
     * Called once, from the application's onCreate.
     */
    public void startMonitoring() {
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                loadingFlow.setValue(true);
            }

            @Override
            public void onLost(Network network) {
                loadingFlow.setValue(false);
            }
        });
    }
}
