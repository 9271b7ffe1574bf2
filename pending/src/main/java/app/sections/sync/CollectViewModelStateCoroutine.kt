/*
 * Suspends while the view model's viewState flow is collected, passing each value to a
 * ViewStateAction built for that view model.
 */
package app.sections.sync

import app.flow.collectWith
import kotlinx.coroutines.CoroutineScope

class CollectViewModelStateCoroutine(
    val viewModel: AppDestinationViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewState = viewModel.viewState
        collectWith(viewState, ViewStateAction(viewModel, null))
    }
}
