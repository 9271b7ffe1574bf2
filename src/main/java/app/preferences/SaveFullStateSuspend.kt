/*
 * Writes a full stored state through UserProfileCoroutine in two forms. The extension launches the
 * update on preferencesScope and returns at once. The class runs the same update inside whatever
 * coroutine invokes it.
 */
package app.preferences

import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun UserPreferencesRepository.saveFullStateSuspend(
    timestamp: Long,
    syncTime: Long,
    lastSeen: Long,
    name: String,
    items: List<String>,
    entries: List<Long>,
    observing: Boolean
) {
    preferencesScope.launch {
        // The argument order puts the repository fourth and null eighth, and it must match the
        // class's call below.
        dataStore.updateData(UserProfileCoroutine(timestamp, syncTime, lastSeen, this@saveFullStateSuspend, name, items, entries, null, observing))
    }
}

/**
 * The block [saveFullStateSuspend] launches, as SyncStepContinuation builds it and launches it on
 * preferencesScope itself (the continuation argument is the unused completion of that form).
 */
class SaveFullStateSuspend(
    private val timestamp: Long,
    private val syncTime: Long,
    private val lastSeen: Long,
    private val repository: UserPreferencesRepository,
    private val name: String,
    private val items: List<String>,
    private val entries: List<Long>,
    continuation: Continuation<*>?,
    private val observing: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends the caller until updateData completes, unlike the extension, which does not wait.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.dataStore.updateData(UserProfileCoroutine(timestamp, syncTime, lastSeen, repository, name, items, entries, null, observing))
    }
}
