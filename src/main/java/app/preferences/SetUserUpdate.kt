/*
 * Applies PrimarySetter with the key as one preferences DataStore update.
 */
package app.preferences

class SetUserUpdate(private val store: UserPreferencesRepository, private val key: String) {
    suspend fun run() {
        this.store.dataStore.updateData(PrimarySetter(key, null))
    }
}
