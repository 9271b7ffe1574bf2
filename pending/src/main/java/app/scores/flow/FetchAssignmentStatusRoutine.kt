package app.scores.flow

import repository.StreamRepository

/**
 * Suspend operator fun invoke: Any? — the status API's fetchStatus call for [groupId].
 */
class FetchAssignmentStatusRoutine(
    private val repository: StreamRepository,
    private val groupId: String,
) {
    /**
     * Uses the status API rather than the assignments API; the result is returned untyped.
     */
    suspend operator fun invoke(): Any? = repository.statusApi.fetchStatus(groupId)
}
