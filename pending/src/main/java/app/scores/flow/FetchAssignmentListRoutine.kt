package app.scores.flow

import repository.StreamRepository

/**
 * Suspend operator fun invoke: Any? — the assignments API's fetchAssignmentList call for [groupId].
 */
class FetchAssignmentListRoutine(
    private val repository: StreamRepository,
    private val groupId: String,
) {
    /**
     * Returns the raw list result untyped; callers wrap it with safeApiCall.
     */
    suspend operator fun invoke(): Any? = repository.api.fetchAssignmentList(groupId)
}
