/*
 * Calls the api's deleteFileFromUrl with the held file url and returns its result.
 */
package app.livefeed.flow

class UrlFetchFlow(
    private val repository: LiveFeedRepository,
    private val fileUrl: String
) {

    suspend operator fun invoke() = repository.api.deleteFileFromUrl(fileUrl)
}
