/*
 * Builds a coroutine block that runs the given block in a context made of the caller's dispatcher,
 * a new transaction element and a thread-local value set to that element's identity hash, then
 * resumes the waiting continuation with the block's result.
 */
package database

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

internal fun <R> FlowCollectBlock(
        db: Database,
        continuation: CancellableContinuation<R>,
        block: suspend CoroutineScope.() -> R,
): suspend CoroutineScope.() -> Unit = {
    val dispatcher = this.coroutineContext[ContinuationInterceptor]!!

    val threadContextElement = TransactionContextElement(dispatcher)

    // Tags the running thread with the identity of this context element
    val threadLocalElement = db.threadLocal.asContextElement(
        System.identityHashCode(threadContextElement)
    )

    val context = dispatcher + threadContextElement + threadLocalElement

    continuation.resume(withContext(context, block))
}
