package app.preferences

import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns immediately; the write happens later on preferencesScope.
 */
fun UserPreferencesRepository.setEntriesSuspend(entries: Map<String, Boolean>) {
    preferencesScope.launch {
        dataStore.updateData(MetadataCoroutine(entries, null))
    }
}

/**
 * The block [setEntriesSuspend] launches, as SyncStepContinuation builds it and launches it on
 * preferencesScope itself (the continuation argument is the unused completion of that form).
 */
class SetEntriesSuspend(
    private val repository: UserPreferencesRepository,
    private val entries: Map<*, *>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.dataStore.updateData(MetadataCoroutine(entries, null))
    }
}
