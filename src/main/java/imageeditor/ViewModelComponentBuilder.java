package imageeditor;

import javax.inject.Provider;

/**
 * Implemented by the component that builds the view model component.
 */
public interface ViewModelComponentBuilder {
    Provider coroutineDispatcherProvider();
    Provider backgroundDispatcherProvider();
}
