package androidx.lifecycle

import com.branelor.chat.ui.threads.ThreadsFragment

/**
 * The threads list's pull-to-refresh action, case 16 of the R8-merged j_2 (which stays out of the
 * build, README), under the name its caller uses: the list reloads its threads.
 */
fun j_2(receiver: Any, kind: Int): () -> Unit = when (kind) {
    16 -> { { (receiver as ThreadsFragment).adapter.refresh() } }
    else -> throw IllegalArgumentException("No refresh action of kind $kind")
}
