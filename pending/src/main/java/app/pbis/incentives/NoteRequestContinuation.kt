package app.pbis.incentives

class NoteRequestContinuation(
    private val useCase: UpdateIncentiveUseCase,
    private val incentiveId: String,
    private val title: String,
    private val description: String
) {

    /**
     * Each call sends a new updateNote request through the use case's API.
     */
    suspend operator fun invoke() =
        useCase.repository.api.updateNote(incentiveId, title, description)
}
