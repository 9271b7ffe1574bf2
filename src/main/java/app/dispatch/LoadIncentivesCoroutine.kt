package app.dispatch

import app.pbis.incentives.IncentiveSummaryLoadedEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * EditIncentivesViewModel.handleEvent(LoadIncentives): shows loading, fetches the selected class's
 * incentives, publishes them as one list (the screen filters by type, as the click listener does),
 * sends the empty-list message of each type that has none, and shows the screen ready again.
 * The Java caller passes a null continuation last, as for a suspend lambda.
 */
class LoadIncentivesCoroutine(
    private val viewModel: EditIncentivesViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToggleStateEmitter(true, viewModel, null).invoke(scope)
        val result = viewModel.getPbisClassIncentivesUseCase
            .fetchClassIncentives(viewModel.classesRepository.selectedClassFlow.value.id)
        if (result is IncentiveSummaryLoadedEvent) {
            EmitIncentiveListCoroutine().execute(
                viewModel,
                result.positiveIncentives + result.negativeIncentives + result.rewardIncentives
            )
            if (result.positiveIncentives.isEmpty()) EmitPositiveMessage().execute(viewModel)
            if (result.negativeIncentives.isEmpty()) EmitNegativeMessage().execute(viewModel)
            if (result.rewardIncentives.isEmpty()) EmitRewardMessage().execute(viewModel)
        }
        ToggleStateEmitter(false, viewModel, null).invoke(scope)
    }
}
