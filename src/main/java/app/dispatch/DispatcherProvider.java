package app.dispatch;

/**
 * Injected source of coroutine dispatchers; callers only hold it and run their work on the
 * shared background context.
 */
public class DispatcherProvider {
}
