package app.preferences

import kotlinx.coroutines.launch

/**
 * All fields go in one updateData call, so readers see them change together rather than one by
 * one.
 */
fun UserPreferencesRepository.saveFullStateSuspend(
    timestamp: Long,
    syncTime: Long,
    lastSeen: Long,
    name: String,
    items: List<String>,
    entries: List<Long>,
    observing: Boolean
) {
    preferencesScope.launch {
        dataStore.updateData(UserProfileCoroutine(timestamp, syncTime, lastSeen, this@saveFullStateSuspend, name, items, entries, null, observing))
    }
}
