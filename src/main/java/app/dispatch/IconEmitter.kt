package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Pushes the current incentive's icon onto the view model's child-update channel.
 */
class IconEmitter(private val viewModel: AddEditIncentivesViewModel) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() =
        viewModel.channel
            .emit(UpdateIcon(viewModel.selectedIncentive.icon))

    /** The form the view model launches: its completion is passed as null. */
    constructor(viewModel: AddEditIncentivesViewModel, completion: Continuation<*>?) : this(viewModel)

    /** AddEditIncentivesViewModel.onEvent(ShowStatusDialog): sends the picked icon (launched by the Java view model). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
