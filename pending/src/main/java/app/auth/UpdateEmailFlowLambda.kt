package app.auth

import kotlinx.coroutines.flow.FlowCollector
import app.common.util.awaitResultSafely

class UpdateEmailFlowLambda(private val repository: AuthRepository, private val email : String) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(coll: FlowCollector<Any?>) {
        // Unlike the resend flow, no loading state is emitted, only the result.
        val runSafely = awaitResultSafely(UpdateEmailLambda(repository, email))
        coll.emit(runSafely)
    }
}
