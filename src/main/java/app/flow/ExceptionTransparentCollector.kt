/*
 * Forwards values to a downstream collector and can run an action against a GuardedCollector bound
 * to the current coroutine context. ExceptionTransparentFlow wraps each downstream collector in
 * this class.
 */
package app.flow

import app.flow.internal.GuardedCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ExceptionTransparentCollector<T>(
    private val action: suspend (FlowCollector<T>) -> Unit,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) = downstream.emit(value)

    suspend fun collectGuarded() {
        coroutineContext.let {
            // The finally block calls releaseIntercepted even when the action throws.
            GuardedCollector(downstream, it).run {
                try {
                    action(this)
                } finally {
                    releaseIntercepted()
                }
            }
        }
        (downstream as? ExceptionTransparentCollector<T>)?.collectGuarded()
    }
}
