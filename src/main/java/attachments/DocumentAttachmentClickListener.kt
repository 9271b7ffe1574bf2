package attachments

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import app.ui.attachments.AttachmentUi

/**
 * A document attachment's bottom area click (the action 1 case of the merged
 * MessageActionClickListener): outside END footer mode it toggles the creator buttons, in END mode
 * it opens the attachment; then the timestamp shows for three seconds.
 */
class DocumentAttachmentClickListener(
    @JvmField val adapter: ThreadMessagesAdapter,
    @JvmField val holder: MediaAttachmentViewHolder,
    @JvmField val attachment: AttachmentUi,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.run {
            val item = getItem(holder.bindingAdapterPosition)
            if (item != null) {
                if (threadMode != FooterPosition.END) {
                    holder.binding.run {
                        if (bOptions.visibility != View.VISIBLE || bOptionsSent.visibility != View.VISIBLE) {
                            TransitionManager.beginDelayedTransition(root as ViewGroup, ChangeBounds())
                            ThreadMessagesAdapter.updateCreatorButtons(holder.adapter, bOptions, bOptionsSent)
                        }
                    }
                } else listener.onAttachmentClick(attachment)
                holder.binding.run {
                    if (timestamp.visibility != View.VISIBLE) {
                        TransitionManager.beginDelayedTransition(root as ViewGroup, ChangeBounds())
                        timestamp.visibility = View.VISIBLE
                        executePendingBindings()
                        timestamp.postDelayed(
                            {
                                holder.binding.timestamp.visibility = View.GONE
                            },
                            3000L
                        )
                    }
                }
            }
        }
    }
}
