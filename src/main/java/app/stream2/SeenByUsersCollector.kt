/*
 * Fetches the users who have seen a stream and emits the outcome to a flow collector. The API call
 * runs through awaitResultSafely. A SuccessState becomes a SuccessResult of FileItem rows, a
 * ResourceErrorState becomes an ErrorResult text, and any other state emits nothing.
 */
package app.stream2

import app.common.util.TextBindingAdapters
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.stream.StreamRepository
import app.stream.model.FileItem
import com.branelor.thrillshare.stream.provider.repository.remote.models.SeenByInfoDTO
import kotlinx.coroutines.flow.FlowCollector

class SeenByUsersCollector(
    private val repository: StreamRepository,
    private val streamId: String,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val result = TextBindingAdapters.awaitResultSafely {
            repository.api.fetchSeenByUsers(streamId)
        }

        (result as? SuccessState)?.let { success ->
            val users = (success.data as SeenByInfoDTO?)?.users?.map {
                // Null fields become empty strings, and deleted is true only for an explicit true,
                // so a null flag counts as not deleted.
                FileItem(
                    id = it.userId ?: "",
                    name = it.firstName ?: "",
                    lastName = it.lastName ?: "",
                    userType = it.entityType ?: "",
                    seenAt = it.seenAt ?: "",
                    deleted = it.deleted == true
                )
            }
            // A null DTO or user list emits an empty list.
            collector.emit(SuccessResult(users ?: emptyList<FileItem>()))
        }

        (result as? ResourceErrorState)?.let { error ->
            collector.emit(
                ErrorResult(
                    "Error[${error.errorCode}]: ${error.message}"
                )
            )
        }
    }
}
