/*
 * Hands timestamp to LastSeenCoroutine in a store update launched on preferencesScope, without
 * awaiting it.
 */
package app.preferences

import kotlinx.coroutines.launch

fun UserPreferencesRepository.setTimestampSuspend(timestamp: Long) {
    preferencesScope.launch {
        dataStore.updateData(LastSeenCoroutine(timestamp, null))
    }
}
