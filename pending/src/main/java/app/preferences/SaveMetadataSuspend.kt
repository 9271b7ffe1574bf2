package app.preferences

import kotlinx.coroutines.launch

/**
 * The four values are written in one transform, so they change together.
 */
fun UserPreferencesRepository.saveMetadataSuspend(titleValue: String, artistValue: String, albumValue: String, genreValue: String) {
    preferencesScope.launch {
        dataStore.updateData(NameCoroutine(titleValue, artistValue, albumValue, genreValue, null))
    }
}
