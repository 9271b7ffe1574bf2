package app.auth

import com.branelor.auth.provider.domain.TermsOfUseDomain
import kotlinx.coroutines.flow.FlowCollector
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState

/**
 * Fetches the terms of use and emits them as a state.
 */
private suspend fun AuthRepository.termsOfUseCollector(
    collector: FlowCollector<UiState
>) {
    /** Retrofit network request  */
    val response = authServiceAPI.get().getTermsOfUse()

    /** Maps the response into a state  */
    if (response.isSuccessful) {
        // A successful reply with no body or no html yields empty terms text rather than an error.
        collector.emit(SuccessState(TermsOfUseDomain(response.body()?.html.orEmpty())))
    } else {
        // On failure an empty TermsOfUseDomain is paired with the HTTP message and code.
        collector.emit(ResourceErrorState(
            TermsOfUseDomain(),
            response.message(),
            response.code()
        ))
    }
}

/**
 * Flow body that emits the terms of use state (AuthRepositoryTask wraps it in a FlowBuilder).
 * [continuation] is the slot of the Java lambda shape its callers construct; it is not used.
 */
class TermsOfUseCollector(
    private val authRepository: AuthRepository,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (FlowCollector<UiState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UiState>) = authRepository.termsOfUseCollector(collector)
}
