/*
 * Writes each UI model it receives into the view model's uiState.
 */
package app.brivonor

class RoomInfoForwarder(private val `$viewModel`: BrivoNorInfoViewModel) : suspend (BrivoNorInfoUi) -> Unit {

    override suspend operator fun invoke(uiModel: BrivoNorInfoUi) {
        `$viewModel`.uiState.emit(uiModel)
    }
}
