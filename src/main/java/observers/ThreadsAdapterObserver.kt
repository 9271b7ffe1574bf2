package observers

import androidx.recyclerview.widget.RecyclerView
import com.branelor.chat.ui.threads.ThreadsFragment

/**
 * A list adapter's observer of the R8-merged kind; the kind picks the screen it serves. Kind 3: the
 * threads list (ThreadsFragment) goes back to its top when threads arrive at the top, so the newest
 * thread is in view.
 */
class ThreadsAdapterObserver(private val fragment: ThreadsFragment, private val kind: Int) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        when (kind) {
            3 -> if (positionStart == 0) fragment.binding.list.scrollToPosition(0)
        }
    }
}
