package app.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that only lets values through from the coroutine it was made in: an emission from
 * another job breaks the flow's context and fails (ExceptionTransparentCollector hands its action
 * one of these).
 */
class GuardedCollector<T>(
    private val collector: FlowCollector<T>,
    private val collectContext: CoroutineContext,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val emitJob = coroutineContext[Job]
        val collectJob = collectContext[Job]
        if (emitJob !== collectJob) {
            throw IllegalStateException(
                "Flow invariant is violated: emission from another coroutine is detected " +
                    "(collected in $collectJob, emitted from $emitJob)"
            )
        }
        collector.emit(value)
    }

    /** Ends the use of this collector; it holds no intercepted continuation to hand back. */
    fun releaseIntercepted() {
    }
}
