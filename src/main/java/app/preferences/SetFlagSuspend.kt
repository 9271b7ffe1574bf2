/*
 * Writes flag via RememberMeCoroutine in an update launched on preferencesScope, without waiting.
 */
package app.preferences

import kotlinx.coroutines.launch

fun UserPreferencesRepository.setFlagSuspend(flag: Boolean) {
    preferencesScope.launch {
        dataStore.updateData(RememberMeCoroutine(flag, null))
    }
}
