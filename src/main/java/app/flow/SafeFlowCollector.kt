/*
 * Passes values to a downstream collector and records any exception it throws in a shared
 * reference before rethrowing it.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val abortRef: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // The reference is set before the rethrow, so code holding abortRef can later see that
            // this exception came from downstream.
            abortRef.element = e
            throw e
        }
    }
}
