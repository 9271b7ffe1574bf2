package callback;

/**
 * Refresh callback type of DocumentsFragmentBinding. Its refresh method was inlined into the shared
 * DeferredTask (type 0), which only casts the binding before reading its view model.
 */
public interface RefreshListenerTarget {
}
