package session;

import dispatchers.DispatcherProvider;

/**
 * Session state read from the session source on the provider's dispatchers.
 */
public final class SessionRepository {
    public final SessionDataSource sessionDataSource;
    public final DispatcherProvider dispatcherProvider;

    public SessionRepository(SessionDataSource sessionDataSource, DispatcherProvider dispatcherProvider) {
        this.sessionDataSource = sessionDataSource;
        this.dispatcherProvider = dispatcherProvider;
    }
}
