package app.flow2

import androidx.recyclerview.widget.RecyclerView
import app.attachments.binding.AttachmentListBinding
import com.branelor.thrillshare.stream.StreamFragment

/**
 * The stream adapter's observer (StreamFragment registers it): posts inserted at the top, as a
 * refreshed first page brings them, scroll the list back to the first post.
 */
class StreamAdapterDataObserver(private val fragment: StreamFragment) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            (fragment.binding as AttachmentListBinding).recyclerView.scrollToPosition(0)
        }
    }
}
