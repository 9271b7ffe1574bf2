package flows

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.flow.collectWhenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow with the action (a compiled suspend lambda of one value) while the owner is at
 * least started.
 */
fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, action: (T, Continuation<Unit>) -> Any?): Job =
    collectWhenStarted(this, owner, action)
