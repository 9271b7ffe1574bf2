/*
 * Applies AttachedRecordUpdater with the key as one preferences DataStore update.
 */
package app.preferences

class ClearTokenUpdate(private val store: UserPreferencesRepository, private val key: String) {
    suspend fun run() {
        this.store.dataStore.updateData(AttachedRecordUpdater(key, null))
    }
}
