package app.preferences

import kotlinx.coroutines.launch

/**
 * Returns immediately; the write happens later on preferencesScope.
 */
fun UserPreferencesRepository.setEntriesSuspend(entries: Map<String, Boolean>) {
    preferencesScope.launch {
        dataStore.updateData(MetadataCoroutine(entries, null))
    }
}
