package app.auth

import kotlinx.coroutines.flow.FlowCollector
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState

/**
 * Calls acceptTermsOfUse for the current user and emits the outcome as a state.
 */
private suspend fun AuthRepository.authResultCollector(
    collector: FlowCollector<UiState<Boolean>>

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
