package app.scores.flow

import repository.StreamRepository

/**
 * Suspend operator fun invoke: Any? — the assignments API's fetchAssignment call for [groupId].
 */
class FetchAssignmentByIdRoutine(
    private val repository: StreamRepository,
    private val groupId: String,
) {
    /**
     * Returns the raw API result untyped; callers wrap it with safeApiCall.
     */
    suspend operator fun invoke(): Any? = repository.api.fetchAssignment(groupId)
}
