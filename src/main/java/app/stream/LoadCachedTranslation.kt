/*
 * Fetches stream details for the key through the repository's API.
 */
package app.stream

class LoadCachedTranslation(
    private val repository: StreamRepository,
    private val key: String
) {
    suspend operator fun invoke() = repository.api.getStreamDetails(key)
}
