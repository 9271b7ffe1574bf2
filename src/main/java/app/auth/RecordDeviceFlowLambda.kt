/*
 * Records the device through RecordDeviceLambda and then completes the given deferred, so a caller
 * awaiting it can continue after the request finishes.
 */
package app.auth

import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import app.common.util.TextBindingAdapters

class RecordDeviceFlowLambda(private val repository: AuthRepository, private val token : String, private val deviceId : String, private val deferred: CompletableDeferred<Unit>) : suspend (CoroutineScope) -> Unit {

    // Completes the deferred once the request is done, whether it succeeded or failed.
    override suspend fun invoke(scope: CoroutineScope) {
        val result = TextBindingAdapters.awaitResultSafely(RecordDeviceLambda(repository, token, deviceId))
        // SuccessState and ResourceErrorState are the only types checked, so a result of any other
        // type leaves deferred incomplete.
        if (result is SuccessState) {
            deferred.complete(Unit)
        }
        if (result is ResourceErrorState) {
            deferred.complete(Unit)
        }
    }
}
