package app.di;

import components.ComponentMarker;

import inject.CachingProvider;
import javax.inject.Provider;

import retained.RetainedComponent;

/**
 * Activity-retained component that holds one lazily cached view model factory provider.
 */
public final class ActivityRetainedComponentImpl implements RetainedComponent, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, ComponentMarker {
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonImpl;
    public final Provider viewModelFactory;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
        // Wrapped in a caching provider, so every request within this component shares one
        // RetainedLifecycle.
        this.viewModelFactory = CachingProvider.wrap(new DefaultFactoryProvider());
    }
}
