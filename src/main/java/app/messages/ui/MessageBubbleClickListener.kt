package app.messages.ui

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.chat.thread.MessageInfoRequested
import com.branelor.chat.ui.messages.thread.models.MessageUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A text message bubble's click (the action 0 case of the merged MessageActionClickListener):
 * a message that failed to send (status 2) asks the thread for its resend/delete sheet, status 3 shows the timestamp and options for three
 * seconds.
 */
class MessageBubbleClickListener(
    @JvmField val message: MessageUI,
    @JvmField val holder: TextMessageViewHolder,
    @JvmField val adapter: ThreadAdapter,
) : View.OnClickListener {
    override fun onClick(v: View) {
        message.run {
            if (status == 2) {
                adapter.viewModel.onEvent(MessageInfoRequested(this))
            } else if (status == 3 && status != 2) {
                holder.binding.run {
                    TransitionManager.beginDelayedTransition(root as ViewGroup, ChangeBounds())
                    timestampContainer.visibility = View.VISIBLE
                    bOptions.visibility = View.VISIBLE
                    executePendingBindings()
                    // The hide is posted on the row's view and skipped if the holder has since
                    // been bound to another position.
                    val shownPosition = holder.bindingAdapterPosition
                    timestampContainer.postDelayed(
                        {
                            if (holder.bindingAdapterPosition == shownPosition) {
                                holder.binding.timestampContainer.visibility = View.GONE
                                holder.binding.bOptions.visibility = View.GONE
                            }
                        },
                        3000L
                    )
                }
            }
        }
    }
}
