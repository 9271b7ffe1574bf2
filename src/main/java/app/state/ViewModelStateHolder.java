/*
 * Collects a view model's SavedStateHandle and lifecycle through chained setters, then builds one
 * view model component from the shared singleton and activity-retained components. Each setter
 * returns the same builder so calls can chain, and build() should come after savedStateHandle(...)
 * so the component receives the handle.
 */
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
 * Builds the view model component (AppComponent) that HiltViewModelFactory asks for each Hilt
 * view model, with the view model's SavedStateHandle and a fresh instance of each module.
 */
public final class ViewModelStateHolder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    /**
     * Stays null until savedStateHandle(...) runs; build() passes on whatever is held at that
     * moment.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    /**
     * Both parent components are kept for every component this builder makes.
     */
    public ViewModelStateHolder(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelStateHolder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelStateHolder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Every call creates new module instances, so no two built components share a mapper or
        // helper object.
        return new AppComponent(singletonImpl, activityRetainedImpl, new SectionUiMapper(),
                new AppHelpers(), new AppHelpers(), new ModelMappers(), new ModelMappers(),
                new ModelMappers(), new ModelMappers(), new EventMappers(), new ModelMappers(),
                savedStateHandle);
    }
}
