package app.preferences

import kotlinx.coroutines.launch

/**
 * Returns immediately; the write happens later on preferencesScope.
 */
fun UserPreferencesRepository.setItemsSuspend(items: List<Long>) {
    preferencesScope.launch {
        dataStore.updateData(ProfileTagsCoroutine(this@setItemsSuspend, items, null))
    }
}
