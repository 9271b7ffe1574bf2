package app.state;

import androidx.lifecycle.SavedStateHandle;

import app.badges.AppHelpers;
import app.behavior.events.EventMappers;
import app.behavior.events.SectionUiMapper;
import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponent;
import app.di.SingletonComponentImpl;
import app.mappers.ModelMappers;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component (AppComponent) that HiltViewModelFactory uses: one component
 * per view model, holding that view model's SavedStateHandle.
 */
public final class ViewModelStateHolder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelStateHolder(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ViewModelStateHolder savedStateHandle(SavedStateHandle handle) {
        if (handle == null) {
            throw new NullPointerException("handle");
        }
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelStateHolder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        if (viewModelLifecycle == null) {
            throw new NullPointerException("viewModelLifecycle");
        }
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    /** The modules are stateless, so each component gets new instances, in the constructor's order. */
    @Override
    public final ViewModelComponent build() {
        if (savedStateHandle == null) {
            throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
        }
        if (viewModelLifecycle == null) {
            throw new IllegalStateException(ViewModelLifecycle.class.getCanonicalName() + " must be set");
        }
        return new AppComponent(singletonImpl, activityRetainedImpl, new SectionUiMapper(), new AppHelpers(),
                new AppHelpers(), new ModelMappers(), new ModelMappers(), new ModelMappers(), new ModelMappers(),
                new EventMappers(), new ModelMappers(), savedStateHandle);
    }
}
