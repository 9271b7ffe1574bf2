/*
 * Retained-scope component made from the singleton component. It gives each caller a new activity
 * component builder that carries both components, and it keeps one lifecycle object cached for as
 * long as it lives.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import retained.RetainedComponent;

public final class ActivityRetainedComponentImpl implements RetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonImpl;
    public final Provider viewModelFactory;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
        // DoubleCheck makes the first get() build the lifecycle, and every later get() returns
        // that same object.
        this.viewModelFactory = DoubleCheck.provider(new DefaultFactoryProvider());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder that carries the singleton component and this one.
        return new ActivityCBuilder(singletonImpl, this);
    }

    /** The one RetainedLifecycle of this scope (viewModelFactory is cached). */
    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) viewModelFactory.get();
    }
}
