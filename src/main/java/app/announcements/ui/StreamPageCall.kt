package app.announcements.ui

import app.common.util.TextBindingAdapters
import app.stream.StreamRepository
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One page of the class stream (StreamPostsPagingSource.buildCall): StreamApi.fetchStreams for the
 * stream type, page token (none on the first page), page size and filter, in the device's language;
 * emits the call's state (its data is the StreamResponseDTO).
 */
fun streamPageCall(repository: StreamRepository, streamType: String?, pageToken: String, pageSize: Int, filter: String): Flow<*> = flow {
    emit(TextBindingAdapters.awaitResultSafely {
        repository.api.fetchStreams(streamType, pageToken.ifEmpty { null }, pageSize, filter, Locale.getDefault().language)
    })
}
