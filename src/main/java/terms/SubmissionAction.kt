package terms

import kotlinx.coroutines.CoroutineScope
import terms.ui.TermsOfUseViewModel
import terms.ui.TermsStateCollector

/**
 * The terms screen's accept click (WebBindingImpl launches it in the view model's scope): loading is
 * shown while the acceptance is sent, and its result goes to the accept collector (TermsStateCollector
 * 0), which ends loading and signals the accepted terms, or posts the error status.
 */
class SubmissionAction(private val viewModel: TermsOfUseViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form WebBindingImpl builds (the continuation is unused). */
    constructor(viewModel: TermsOfUseViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableLoading.postValue(true)
        val result = viewModel.termsRepository.authRepository.acceptTermsOfUse()
        TermsStateCollector(viewModel, 0).emit(result)
    }
}
