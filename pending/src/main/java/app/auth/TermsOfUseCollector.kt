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
    collector: FlowCollector<UiState<TermsOfUseDomain>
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
