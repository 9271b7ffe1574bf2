package dispatchers;

/**
 * The default dispatchers provider bound in the application component.
 */
public class DefaultDispatcherProvider extends DispatcherProvider {
}
