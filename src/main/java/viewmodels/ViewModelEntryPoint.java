package viewmodels;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import inject.ClassKeyMap;

/**
 * Entry point implemented by the component that serves view models.
 */
public interface ViewModelEntryPoint {
    ClassKeyMap viewModelFactories();
    ViewModelComponentBuilder viewModelComponentBuilder();
}
