package app.preferences

class SetCredentialsUpdate(private val store: UserPreferencesRepository, private val key: String, private val secondValue: String, private val thirdValue: String, private val fourthValue: String) {
    suspend fun run() {
        // Writes all four values through PairUpdater in one DataStore transaction, so readers
        // never see a partial update.
        this.store.dataStore.updateData(PairUpdater(key, secondValue, thirdValue, fourthValue, null))
    }
}
