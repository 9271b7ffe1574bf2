/*
 * Builds the Hilt singleton component lazily through ApplicationComponentManager. On the first
 * onCreate it fills the ThrillshareApplication subclass's fields from that component, before the
 * platform onCreate runs.
 */
package app.di;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import app.analytics.Analytics;

import app.state.AppStateHolder;

import app.util.SuspendFunction;

import com.branelor.core.ProjectKeys;
import com.branelor.thrillshare.application.AppLifecycleObserver;
import com.branelor.thrillshare.application.ThrillshareApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager {

    /**
     * Keeps the field assignments to at most one pass, even if onCreate runs again.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new SuspendFunction(this, 10));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // The first generatedComponent() call builds the component through the supplier given
            // to the manager; later calls return that same component.
            singleton.ApplicationComponent component = (singleton.ApplicationComponent) componentManager.generatedComponent();
            // This cast throws ClassCastException unless the running application is a
            // ThrillshareApplication.
            ThrillshareApplication application = (ThrillshareApplication) this;
            SingletonComponentImpl singletonImpl = (SingletonComponentImpl) component;

            application.keys = new ProjectKeys();
            application.appLifecycleObserver = new AppLifecycleObserver();
            application.analytics = (app.analytics3.AnalyticsTracker) singletonImpl.analyticsProvider.get();
            application.networkMonitor = new AppStateHolder(this);

            application.applicationScope = (CoroutineScope) singletonImpl.appScopeProvider.get();
        }
        super.onCreate();
    }

}
