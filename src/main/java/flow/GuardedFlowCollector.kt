package flow

import app.flow.internal.CollectionAbort
import kotlinx.coroutines.flow.FlowCollector

/** Downstream [FlowCollector] that aborts on first element rejected by [predicate]. */
internal class GuardedFlowCollector<T>(
    private val predicate: suspend (FlowCollector<T>, T) -> Boolean,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    /**
     * Rejection throws instead of returning so collection of the upstream flow stops at once.
     */
    override suspend fun emit(value: T) {
        if (!predicate(downstream, value)) {
            throw CollectionAbort(this)
        }
    }
}
