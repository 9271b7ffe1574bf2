/*
 * Launches a DataStore update applying DeviceCoroutine with name, returning before the write
 * completes.
 */
package app.preferences

import kotlinx.coroutines.launch

fun UserPreferencesRepository.setNameSuspend(name: String) {
    preferencesScope.launch {
        dataStore.updateData(DeviceCoroutine(name, null))
    }
}
