package app.documents.flow

import documents.DocumentFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The documents toolbar's subtitle: the name of the folder [folder] holds ("" for the unnamed
 * placeholder), kept up to date in [scope].
 */
fun folderSubtitle(folder: StateFlow<DocumentFolder>, scope: CoroutineScope): MutableStateFlow<String> {
    val subtitle = MutableStateFlow(folder.value.folderName ?: "")
    scope.launch {
        folder.collect { subtitle.value = it.folderName ?: "" }
    }
    return subtitle
}
