package app.documents.flow

import documents.DocumentFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Whether the folder [folder] holds (a folder, or a search's results) has no folders and no files,
 * kept up to date in [scope]; the documents screen then shows its empty text. The row back to the
 * folder itself does not count, nor does the unnamed placeholder shown before the first load.
 */
fun emptyState(folder: StateFlow<DocumentFolder>, scope: CoroutineScope): MutableStateFlow<Boolean> {
    val empty = MutableStateFlow(folder.value.holdsNothing())
    scope.launch {
        folder.collect { empty.value = it.holdsNothing() }
    }
    return empty
}

private fun DocumentFolder.holdsNothing(): Boolean = folderName != null && folders.isEmpty() && assets.isEmpty()
