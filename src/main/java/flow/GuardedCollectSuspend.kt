/*
 * Collects a flow through a GuardedFlowCollector, which hands each value and the downstream
 * collector to the predicate, and stops quietly at its first rejection.
 */
package flow

import kotlinx.coroutines.flow.Flow
import app.flow.internal.CollectionAbort
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> guardedCollectSuspend(
    flow: Flow<T>,
    predicate: suspend (FlowCollector<T>, T) -> Boolean,
    downstream: FlowCollector<T>,
) {
    val collector = GuardedFlowCollector(predicate, downstream)
    try {
        flow.collect { value -> collector.emit(value) }
    } catch (e: CollectionAbort) {
        // Aborts raised by a different collector, such as a nested guarded collection, propagate
        // to their own caller.
        if (e.owner != collector) {
            throw e
        }
    }
}
