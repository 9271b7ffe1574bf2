/*
 * Emits a loading state and then the wrapped result of resending the code, so every collector sees
 * exactly two values in that order.
 */
package app.auth

import app.featureflags.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import app.common.util.TextBindingAdapters

class ResendOtpFlowLambda(private val repository: AuthRepository, private val token : String) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(coll: FlowCollector<Any?>) {
        // Emitted before the request starts, so the loading state reaches collectors before the
        // result does.
        coll.emit(LoadingState(Object()))
        val runSafely = TextBindingAdapters.awaitResultSafely(ResendOtpLambda(repository, token))
        coll.emit(runSafely)
    }
}
