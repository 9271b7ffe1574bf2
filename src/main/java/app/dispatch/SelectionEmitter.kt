/*
 * Emits DeleteIncentiveId with the stored index on the view model's channel.
 */
package app.dispatch

class SelectionEmitter(
    private val viewModel: EditIncentivesViewModel,
    private val index: Int
) {
    suspend operator fun invoke() =
        viewModel.channel
            .emit(DeleteIncentiveId(index))

}
