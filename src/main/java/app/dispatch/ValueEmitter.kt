package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Pushes the current incentive's value onto the child-update channel.
 */
class ValueEmitter(private val viewModel: AddEditIncentivesViewModel) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() =
        viewModel.channel
            .emit(UpdateIncentiveValue(viewModel.selectedIncentive.value))

    /** The form the view model launches: its completion is passed as null. */
    constructor(viewModel: AddEditIncentivesViewModel, completion: Continuation<*>?) : this(viewModel)

    /** AddEditIncentivesViewModel.onEvent(retryEvent): sends the raised value (launched by the Java view model). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
