/*
 * Applies SecondarySetter with the key as one preferences DataStore update.
 */
package app.preferences

class SetLocaleUpdate(private val store: UserPreferencesRepository, private val key: String) {
    suspend fun run() {
        this.store.dataStore.updateData(SecondarySetter(key, null))
    }
}
