package sync;

/**
 * Implemented by the component that supplies the view model factories.
 */
public interface ViewModelFactoryProvider {
}
