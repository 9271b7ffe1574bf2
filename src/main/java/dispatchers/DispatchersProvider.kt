package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers handed to view models, repositories and recorders, so that they can be
 * swapped in one place.
 */
open class DispatchersProvider {
    open val main: CoroutineDispatcher = Dispatchers.Main
    open val io: CoroutineDispatcher = Dispatchers.IO
    open val computation: CoroutineDispatcher = Dispatchers.Default

    /** [io] under the name Java callers read it by (AddEditIncentivesViewModel). */
    fun getIO(): CoroutineDispatcher = io
}
