/*
 * Wraps one call to publishSubmissions for an assignment id, reached through the repository's api.
 */
package app.submission

class FetchAssignmentAction(
    private val repository: AssignmentRepository,
    private val assignmentId: String
) {
    suspend operator fun invoke() = repository.api.api.publishSubmissions(assignmentId)
}
