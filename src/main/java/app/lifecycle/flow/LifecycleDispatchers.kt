package app.lifecycle.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the stream screen's requests (translation, announcement delete) run their flows
 * on: the IO pool.
 */
object LifecycleDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
