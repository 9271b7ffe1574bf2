/*
 * Builds a cold flow that first emits a loading state, then the UI state that
 * TextBindingAdapters.safeApiResponse returns for the template-creation call.
 */
package app.livefeed.flow

import app.binding.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.UiState
import app.model2.CreateTemplateRequestBody
import kotlinx.coroutines.flow.flow

fun createTemplateFlow(
    liveFeedRepository: LiveFeedRepository,
    createTemplateRequestBody: CreateTemplateRequestBody
) = flow<UiState> {
    emit(LoadingState(Any()))
    val uiState = TextBindingAdapters.safeApiResponse {
        createTemplateSuspend(liveFeedRepository, createTemplateRequestBody)
    }
    // The cast throws ClassCastException if the wrapper returns anything other than a UiState.
    emit(uiState as UiState)
}
