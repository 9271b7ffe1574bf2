package app.preferences

import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns immediately; the write happens later on preferencesScope.
 */
fun UserPreferencesRepository.setItemsSuspend(items: List<Long>) {
    preferencesScope.launch {
        dataStore.updateData(ProfileTagsCoroutine(this@setItemsSuspend, items, null))
    }
}

/**
 * The block [setItemsSuspend] launches, as FormsFilterApplier builds it and launches it on the
 * repository's scope itself (the continuation argument is the unused completion of that form).
 */
class SetItemsSuspend(
    private val repository: UserPreferencesRepository,
    private val items: List<*>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.dataStore.updateData(ProfileTagsCoroutine(repository, items, null))
    }
}
