package app.preferences

import kotlinx.coroutines.flow.StateFlow

/**
 * Stored user preferences; UserPreferencesRepository keeps them in DataStore.
 */
interface PreferencesRepository {

    fun setUrnAndObserve(value: String): StateFlow<String>

    fun getCurrentUrn(): String

    suspend fun fetchLatestId(): Long

    fun updateUrnRecord(id: Long, urnId: String)
}
