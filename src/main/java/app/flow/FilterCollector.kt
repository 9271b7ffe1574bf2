/*
 * Forwards values while the predicate holds and stops collection at the first value that fails it.
 */
package app.flow

import app.flow.internal.CollectionAbort

class FilterCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val downstream: kotlinx.coroutines.flow.FlowCollector<T>
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            // Given 1, 2, 5, 1 and the test x < 3, it forwards 1 and 2, then aborts on 5 and never
            // sees the last 1.
            throw CollectionAbort(this)
        }
    }
}
