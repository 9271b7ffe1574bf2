/*
 * Drops leading values while areEquivalent holds, then forwards the first one that fails it and
 * every value after that.
 */
package app.flow

import kotlin.jvm.internal.Ref

class DistinctUntilChangedCollector<T>(
    private val seenRef: Ref.BooleanRef,
    private val downstream: kotlinx.coroutines.flow.FlowCollector<T>,
    private val areEquivalent: suspend (T) -> Boolean
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        // seenRef stays false until a value passes. For example, with the test x < 3, the inputs
        // 1, 2, 5, 1 forward 5 and 1.
        if (!seenRef.element) {
            if (!areEquivalent(value)) {
                seenRef.element = true
                downstream.emit(value)
            }
        } else {
            downstream.emit(value)
        }
    }
}
