package app.preferences

import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The four values are written in one transform, so they change together.
 */
fun UserPreferencesRepository.saveMetadataSuspend(titleValue: String, artistValue: String, albumValue: String, genreValue: String) {
    preferencesScope.launch {
        dataStore.updateData(NameCoroutine(titleValue, artistValue, albumValue, genreValue, null))
    }
}

/**
 * The block [saveMetadataSuspend] launches, as SyncStepContinuation builds it and launches it on
 * preferencesScope itself (the continuation argument is the unused completion of that form).
 */
class SaveMetadataSuspend(
    private val repository: UserPreferencesRepository,
    private val titleValue: String,
    private val artistValue: String,
    private val albumValue: String,
    private val genreValue: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.dataStore.updateData(NameCoroutine(titleValue, artistValue, albumValue, genreValue, null))
    }
}
