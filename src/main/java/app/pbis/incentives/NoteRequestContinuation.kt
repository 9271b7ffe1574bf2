package app.pbis.incentives

internal class NoteRequestContinuation(
    private val useCase: UpdateIncentiveUseCase,
    private val incentiveId: String,
    private val title: String,
    private val description: String
) {

    /**
     * Each call sends a new updateIncentive request through the use case's repository.
     */
    suspend operator fun invoke() =
        useCase.repository.updateIncentive(incentiveId, description, title)
}
