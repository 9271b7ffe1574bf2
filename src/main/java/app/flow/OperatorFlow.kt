/*
 * Applies one of three operators to a source flow, chosen by kind and driven by the same
 * predicate. With 0 it drops leading values that match, with 1 it takes values only while they
 * match, and any other value hands the predicate to an OnEachCollector.
 * DistinctUntilChangedCollector and FilterCollector supply the first two behaviours.
 */
package app.flow

import app.flow.collectors.OnEachCollector
import app.flow.internal.CollectionAbort
import kotlin.jvm.internal.Ref

class OperatorFlow<T>(
    private val source: kotlinx.coroutines.flow.Flow<T>,
    private val predicate: suspend (T) -> Boolean,
    private val kind: Int
) : kotlinx.coroutines.flow.Flow<T> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>) {
        // The branch is picked each time collect is called, and a fresh collector and flag are
        // made on each call, so two collections share no state.
        if (kind != 0) {
            if (kind != 1) {
                source.collect(OnEachCollector(collector, predicate))
            } else {
                // With kind 1 and the inputs 1, 2, 5 under x < 3, the collector receives 1 and 2,
                // and collection then ends normally.
                val filter = FilterCollector(predicate, collector)
                try {
                    source.collect(filter)
                } catch (e: CollectionAbort) {
                    // Only swallow the abort raised by this collector
                    if (e.owner != filter) {
                        // An abort raised by a nested filter, or by any other owner, keeps
                        // travelling up to the code that owns it.
                        throw e
                    }
                }
            }
        } else {
            source.collect(
                DistinctUntilChangedCollector(
                    Ref.BooleanRef(),
                    collector,
                    predicate
                )
            )
        }
    }
}
