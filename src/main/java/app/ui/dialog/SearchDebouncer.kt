package app.ui.dialog

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Query listener of a search field: each text change cancels [searchJob] and launches a new one
 * in [scope] that calls [onSearch] with the text after a short delay (see SwitchableTextWatcher
 * mode 0), so only the last input of a burst is searched.
 */
class SearchDebouncer(
    val scope: CoroutineScope,
    val onSearch: (String) -> Unit
) {
    val searchJob = Ref.ObjectRef<Job?>()
}
