package app.auth

import kotlinx.coroutines.flow.FlowCollector
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState

/**
 * Calls acceptTermsOfUse for the current user and emits the outcome as a state.
 */
private suspend fun AuthRepository.authResultCollector(
    collector: FlowCollector<UiState>

) {
    /** Retrofit network request  */
    val response = authServiceAPI.get().acceptTermsOfUse(userId())

    /** Maps the response into a state  */
    if (response.isSuccessful) {
        // Success carries true; any non-2xx reply emits false with the HTTP message and code.
        collector.emit(SuccessState(true))
    } else {
        collector.emit(
            ResourceErrorState(
                false,
                response.message(),
                response.code()
            )
        )
    }
}

/**
 * Flow body that accepts the terms of use and emits the outcome (ObserveAuthState collects it).
 * [continuation] is the slot of the Java lambda shape its callers construct; it is not used.
 */
class AuthResultCollector(
    private val authRepository: AuthRepository,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (FlowCollector<UiState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UiState>) = authRepository.authResultCollector(collector)
}
