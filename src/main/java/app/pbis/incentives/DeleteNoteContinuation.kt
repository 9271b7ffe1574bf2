/*
 * Binds two ids and, when invoked, deletes that note through the repository.
 */
package app.pbis.incentives

internal class DeleteNote(
    private val useCase: StudentIncentivesUseCase,
    private val id: String,
    private val noteId: String,
) {
    suspend operator fun invoke() = useCase.repository.deleteNote(id, noteId)
}
