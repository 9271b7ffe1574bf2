package app.flow

import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(
    private val source: UpstreamFlow<T>,
    private val onError: suspend (FlowCollector<T>, Throwable) -> Unit
) : UpstreamFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // onError runs only when collectCatching returns a throwable; null means collection
        // completed.
        FlowUtils.collectCatching(source, collector)?.let { onError(collector, it) }
    }
}
