package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import retained.RetainedComponent;

/**
 * Activity-retained component that holds one lazily cached view model factory provider.
 */
public final class ActivityRetainedComponentImpl implements RetainedComponent, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, GeneratedComponent {
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonImpl;
    public final Provider viewModelFactory;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
        // Wrapped in a caching provider, so every request within this component shares one
        // RetainedLifecycle.
        this.viewModelFactory = DoubleCheck.provider(new DefaultFactoryProvider());
    }
}
