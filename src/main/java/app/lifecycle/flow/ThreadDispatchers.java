package app.lifecycle.flow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher that view models launch background loads on (DispatchersProvider's io).
 */
public final class ThreadDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private ThreadDispatchers() {
    }
}
