package app.flow

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import flow.collectWithLifecycle as collectWhileStarted

/**
 * The lifecycle-bound collection by the package the incentive form imports it from: the same as
 * flow.collectWithLifecycle (collects while owner is at least started).
 */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit) =
    collectWhileStarted(owner, action)
