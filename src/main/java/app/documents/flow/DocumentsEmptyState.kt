package app.documents.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Whether the list [items] holds nothing, kept up to date in [scope] (the documents screen shows its
 * empty text while this is true).
 */
fun emptyState(items: StateFlow<List<*>>, scope: CoroutineScope): MutableStateFlow<Boolean> {
    val empty = MutableStateFlow(items.value.isEmpty())
    scope.launch {
        items.collect { empty.value = it.isEmpty() }
    }
    return empty
}
