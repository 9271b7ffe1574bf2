/*
 * Launches SessionExpiryCoroutine with time as a store update on preferencesScope, returning
 * immediately.
 */
package app.preferences

import kotlinx.coroutines.launch

fun UserPreferencesRepository.setSyncTimeSuspend(time: Long) {
    preferencesScope.launch {
        dataStore.updateData(SessionExpiryCoroutine(time, null))
    }
}
