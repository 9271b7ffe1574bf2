package app.scores.flow

import repository.StreamRepository

/**
 * Suspend operator fun invoke: Any? — the assignments API's fetchPair call, which yields an assignment.
 */
class FetchAssignmentPairRoutine(
    private val repository: StreamRepository,
    private val groupId: String,
    private val studentId: String,
) {
    /**
     * Both ids go to fetchPair in this order; swapping them changes the request.
     */
    suspend operator fun invoke() = repository.api.getAssignment(groupId, studentId)
}
