package attachments

import android.view.View

/**
 * An audio attachment row's tap (the kind 5 case of the merged announcement ClickDispatcher): the
 * creator buttons are updated unless both already show, and a hidden timestamp shows for three
 * seconds.
 */
class AudioAttachmentClickListener(
    @JvmField val adapter: ThreadMessagesAdapter,
    @JvmField val holder: AudioAttachmentViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val pos = holder.bindingAdapterPosition
        // The item is only looked up to bail out when the position no longer maps to an item.
        adapter.getItem(pos) ?: return
        val binding = holder.binding
        if (binding.bOptions.visibility != View.VISIBLE || binding.bOptionsSent.visibility != View.VISIBLE) {
            ThreadMessagesAdapter.updateCreatorButtons(holder.adapter, binding.bOptions, binding.bOptionsSent)
        }
        val timestamp = binding.timestamp
        if (timestamp.visibility != View.VISIBLE) {
            timestamp.visibility = View.VISIBLE
            binding.executePendingBindings()
            timestamp.postDelayed({ holder.binding.timestamp.visibility = View.GONE }, 3000L)
        }
    }
}
