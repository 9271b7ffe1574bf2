/*
 * Stores title through FirebaseTokenCoroutine in a DataStore update launched asynchronously on
 * preferencesScope.
 */
package app.preferences

import kotlinx.coroutines.launch

fun UserPreferencesRepository.setTitleSuspend(title: String) {
    preferencesScope.launch {
        dataStore.updateData(FirebaseTokenCoroutine(title, null))
    }
}
