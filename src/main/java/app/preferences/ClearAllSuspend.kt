/*
 * Launches a DataStore update with PlainRequestBuilder on preferencesScope, without waiting for
 * it.
 */
package app.preferences

import kotlinx.coroutines.launch

fun UserPreferencesRepository.clearAllSuspend() {
    preferencesScope.launch {
        dataStore.updateData(PlainRequestBuilder(this@clearAllSuspend, null))
    }
}
