/*
 * Runs UpdateEmailLambda through awaitResultSafely and emits its result.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector
import app.common.util.TextBindingAdapters

class UpdateEmailFlowLambda(private val repository: AuthRepository, private val email : String) : suspend (FlowCollector<Any?>) -> Unit {

    /** The form the sign-in binding's forgot-password submit builds (the continuation is unused). */
    constructor(repository: AuthRepository, email: String, continuation: kotlin.coroutines.Continuation<*>?) : this(repository, email)

    override suspend fun invoke(coll: FlowCollector<Any?>) {
        // No loading state is emitted first, so collectors receive only this single value.
        val runSafely = TextBindingAdapters.awaitResultSafely(UpdateEmailLambda(repository, email))
        coll.emit(runSafely)
    }
}
