/*
 * Holds the singleton, retained and activity components it was created with. fragment() records
 * the fragment and returns the builder for chaining, and build makes the fragment's component from
 * the singleton and activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds a fragment's component (ViewModelComponentImpl) inside its activity's component. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public final ViewModelMapComponent activityImpl;
    public Fragment fragment;

    public FragmentCBuilder(SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedImpl, ViewModelMapComponent activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each call creates a new ViewModelComponentImpl.
        return new ViewModelComponentImpl(singletonImpl, activityImpl);
    }
}
