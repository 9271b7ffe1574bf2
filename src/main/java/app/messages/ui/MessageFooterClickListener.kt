package app.messages.ui

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.messages.model.MessageType
import kotlinx.coroutines.launch

/**
 * A message row's click (the kind 2 case of the merged announcement ClickDispatcher): a hidden
 * footer (timestamp, broadcast divider, options) opens for three seconds, unless the message's
 * status is 2.
 */
class MessageFooterClickListener(
    @JvmField val adapter: ThreadAdapter,
    @JvmField val holder: ActionViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A recycled or removed holder can have no item at its adapter position; the click is
        // then dropped.
        val item = adapter.peek(holder.bindingAdapterPosition) as? com.branelor.chat.ui.messages.thread.models.MessageUI ?: return
        val binding = holder.binding
        if (binding.timestampContainer.visibility != View.VISIBLE && item.status != 2) {
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, ChangeBounds())
            binding.timestampContainer.visibility = View.VISIBLE
            binding.broadcastDivider.visibility =
                if (item.messageType == MessageType.MESSAGE_TYPE_BROADCAST) View.VISIBLE else View.GONE
            binding.bOptions.visibility = View.VISIBLE
            binding.executePendingBindings()
            holder.adapter.viewModel.viewModelScope.launch { hideMessageFooter(holder) }
        }
    }
}
