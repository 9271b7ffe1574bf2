package threadlist

import com.branelor.chat.ui.threads.ThreadsFragment
import kotlin.coroutines.Continuation
import threads.ThreadsRefreshCollector

/** Each tick of the threads' refresh timer goes to the list's refresh (ThreadsRefreshCollector). */
class ThreadsRefreshHandler(private val fragment: ThreadsFragment) : (Int, Continuation<Unit>) -> Any? {

    override fun invoke(tick: Int, continuation: Continuation<Unit>): Any? =
        ThreadsRefreshCollector(fragment, continuation).invoke(tick, continuation)
}
