/*
 * Calls the API's translateStream with the key and a request body holding the key and text.
 */
package app.stream

import com.branelor.thrillshare.stream.provider.repository.remote.models.TranslatePostRequestDTO

class PostTranslationRequest(
    private val repository: StreamRepository,
    private val key: String,
    private val text: String
) {
    suspend operator fun invoke() = repository.api.translateStream(key, TranslatePostRequestDTO(key, text))
}
