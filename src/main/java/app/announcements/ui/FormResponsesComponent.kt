package app.announcements.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The refresh timer's job (RefreshTimerTask, on each tick while items are bound): the bound
 * published items are marked seen and forgotten (clearCache). The continuation argument is the
 * launch convention of the Java caller and is not used.
 */
class FormResponsesComponent(
    private val viewModel: StreamViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clearCache()
    }
}
