/*
 * Applies TertiarySetter with the key as one preferences DataStore update.
 */
package app.preferences

class SetThemeUpdate(private val store: UserPreferencesRepository, private val key: String) {
    suspend fun run() {
        this.store.dataStore.updateData(TertiarySetter(key, null))
    }
}
