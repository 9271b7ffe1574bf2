package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component (ActivityRetainedComponentManager asks for it once per
 * retained activity scope).
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonImpl;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonImpl);
    }
}
