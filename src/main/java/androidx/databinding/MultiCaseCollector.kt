package androidx.databinding

import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.scores.create.CreateScoreViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector class for several flows; [case] picks the handling. 19 is the score form's save
 * (collectScoreUiState): while it runs the form is saving and loading, then the result is
 * published as the form's success (the saved score as the server answered it) or its error.
 */
class MultiCaseCollector(
    private val viewModel: CreateScoreViewModel,
    private val case: Int,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        when (case) {
            19 -> when (value) {
                is LoadingState -> {
                    viewModel.isSavingState.value = true
                    viewModel.loadingState.value = true
                }
                is SuccessState -> {
                    viewModel.isSavingState.value = false
                    viewModel.loadingState.value = false
                    viewModel.successState.value = value.data
                }
                is ResourceErrorState -> {
                    viewModel.isSavingState.value = false
                    viewModel.loadingState.value = false
                    viewModel.errorState.value = value.message
                }
                else -> Unit
            }
        }
    }
}
