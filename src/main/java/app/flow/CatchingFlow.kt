/*
 * Wraps a flow so that a failure during collection can be handled by onError.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(
    private val source: Flow<T>,
    private val onError: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // onError runs only when collectCatching returns non-null, and it gets the same collector,
        // so it can emit further values.
        FlowUtils.collectCatching(source, collector)?.let { onError(collector, it) }
    }
}
