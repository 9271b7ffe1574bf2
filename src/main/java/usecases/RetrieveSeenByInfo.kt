package usecases

import app.stream.StreamRepository
import app.stream2.SeenByUsersCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads who has seen a stream post: a cold flow that emits one SuccessResult or ErrorResult.
 */
class RetrieveSeenByInfo(private val repository: StreamRepository) {

    fun retrieveSeenByInfo(streamId: String): Flow<Any> = flow(SeenByUsersCollector(repository, streamId))
}
