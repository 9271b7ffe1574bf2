package app.forms.responses

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block FormsListViewModel.search launches: the form is sent with the picked close date
 * (UpdateSurveyState); a null date (the close-date switch turned off) is sent as an empty one.
 */
@Suppress("UNUSED_PARAMETER")
class ValidateUrlAction(
    private val viewModel: FormsListViewModel,
    private val closeDate: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateSurveyState(viewModel, closeDate ?: "").update()
    }
}
