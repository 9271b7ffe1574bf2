package app.preferences

import data.prefs.AppSession
import kotlinx.coroutines.flow.StateFlow

/**
 * Stored user preferences; UserPreferencesRepository keeps them in DataStore.
 */
interface PreferencesRepository {

    fun setUrnAndObserve(value: String): StateFlow<String>

    fun getCurrentUrn(): String

    suspend fun fetchLatestId(): Long

    fun updateUrnRecord(id: Long, urnId: String)

    /**
     * Session token of the stored user token.
     */
    val artist: StateFlow<String>

    val usesSubtitle: StateFlow<String>

    /**
     * True once the first stored snapshot has been read.
     */
    val observing: StateFlow<Boolean>

    /**
     * The stored session of the signed-in user.
     */
    val defaultState: StateFlow<AppSession>

    /**
     * The stored push (FCM) token.
     */
    val title: StateFlow<String>

    fun setTitle(title: String)

    fun setName(name: String)

    /**
     * Clears the stored session.
     */
    fun clearAll()

    /**
     * Stores the signed-in user's email, avatar, client id and roles, as read from the token.
     */
    fun setRecord(email: String, avatar: String, clientId: Long, roles: Map<String, String>)

    fun updateToken(token: String)

    /**
     * Stores the remember-me flag of the login (the "keep me signed in" choice). Stores that keep
     * no preferences leave it unset.
     */
    fun setRememberMe(flag: Boolean) {}
}
