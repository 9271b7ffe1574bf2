package dispatchers;

/**
 * The dispatchers provider the app builds: Main, IO and Default, as DispatchersProvider gives them.
 */
public class DispatcherProvider extends DispatchersProvider {
}
