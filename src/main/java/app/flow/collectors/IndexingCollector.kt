package app.flow.collectors

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs each value with its running index (case 20 of the merged SwitchingCollector). The counter
 * lives in [counter], so it persists across emits of this collector; the first value gets index 0.
 */
class IndexingCollector(
    val collector: FlowCollector<Any?>,
    val counter: Ref.IntRef,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val index = counter.element
        counter.element = index + 1
        if (index < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        collector.emit(IndexedValue(index, value))
    }
}
