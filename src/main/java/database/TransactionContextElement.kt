package database

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Context element of a running transaction (FlowCollectBlock): the dispatcher of the thread that
 * holds the transaction, so the transaction's blocks run there.
 */
class TransactionContextElement(
    val transactionDispatcher: ContinuationInterceptor,
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<TransactionContextElement>
        get() = Key

    companion object Key : CoroutineContext.Key<TransactionContextElement>
}
