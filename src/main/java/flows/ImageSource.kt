package flows

import androidx.lifecycle.LifecycleOwner
import flow.collectWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Lifecycle-bound collection as StreamFragment calls it: collects [flow] while [owner] is at least
 * started (flow.collectWithLifecycle).
 */
object ImageSource {
    fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit) {
        flow.collectWithLifecycle(owner, action)
    }
}
