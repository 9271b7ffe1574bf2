/*
 * Runs a picture upload when collected and emits the single value safeApiCall returns. Unlike the
 * article flow, it emits no loading state first.
 */
package app.news.api

import app.binding.safeApiCall
import kotlinx.coroutines.flow.flow

internal fun pictureUploadFlow(
    repository: NewsRepository,
    base64: String?,
    name: String,
    channelId: Long,
) = flow {
    emit(
        safeApiCall {
            PictureUploadCoroutine(repository, base64, name, channelId)()
        }
    )
}
