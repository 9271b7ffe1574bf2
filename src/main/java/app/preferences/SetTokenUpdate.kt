/*
 * Applies MessageSetter with the key as one preferences DataStore update.
 */
package app.preferences

class SetTokenUpdate(private val store: UserPreferencesRepository, private val key: String) {
    suspend fun run() {
        this.store.dataStore.updateData(MessageSetter(key, null))
    }
}
