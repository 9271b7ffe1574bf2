package app.lifecycle.flow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holder of the background dispatcher that the calendar's day cells launch their date lookup on
 * (the IO pool, as ThreadDispatchers.background).
 */
public final class NewsArticleViewModel {
    public static final CoroutineDispatcher backgroundContext = Dispatchers.getIO();

    private NewsArticleViewModel() {
    }
}
