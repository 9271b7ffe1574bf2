/*
 * Fetches stream details for the key, passing the default locale's language code.
 */
package app.stream

import java.util.Locale

class LoadTranslationForLanguage(
    private val repository: StreamRepository,
    private val key: String
) {
    suspend operator fun invoke() = repository.api.fetchStreamDetails(key, Locale.getDefault().language)
}
