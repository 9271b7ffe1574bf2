package threads

import com.branelor.chat.ui.threads.ThreadsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The threads screen opened for one thread (its "threadId" argument): the thread is loaded and
 * opened (ThreadsViewModel.loadRoomDetails).
 */
class ThreadsFilterLoader(private val fragment: ThreadsFragment, private val threadId: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.threadsViewModel.loadRoomDetails(threadId)
    }
}
