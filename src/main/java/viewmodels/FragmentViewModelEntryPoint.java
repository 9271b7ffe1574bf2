package viewmodels;

/**
 * Entry point implemented by the component that serves view models.
 */
public interface FragmentViewModelEntryPoint {
}
