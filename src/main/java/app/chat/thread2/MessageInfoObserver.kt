/*
 * Observes values for the message info screen and acts by mode: mode 0 takes the selected
 * MessageUI and starts loading its seen-by, sent-to and info data, while other modes take a
 * message list for the seen or sent section.
 */
package app.chat.thread2

import android.view.View
import app.ui.binding2.BaseHomeBinding
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.presentation.MessageInfoFragment

class MessageInfoObserver(
    private val fragment: MessageInfoFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null message is ignored, so nothing loads until one is present.
                val messageUI = value as MessageUI?
                if (messageUI != null) {
                    fragment.viewModel.loadSeenBy(messageUI)
                    fragment.viewModel.loadSentTo(messageUI)
                    fragment.viewModel.loadMessageInfo()
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                (value as List<MessageUI>).submitItems()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (value as List<MessageUI>).submitItems()
            }
        }
    }

    private fun List<MessageUI>.submitItems() {
        // An empty list hides its card with GONE; mode 1 fills the seen list and every other mode
        // fills the sent list, where an empty list also picks the non-selected icon background.
        val visibleState = if (isNotEmpty()) View.VISIBLE else View.GONE
        when (mode) {
            1 -> {
                fragment.adapterSeen
                    .submitList(this)
                (fragment.binding as BaseHomeBinding).cvSeen.visibility = visibleState
            }

            else -> {
                fragment.adapterSent
                    .submitList(this)
                (fragment.binding as BaseHomeBinding).cvSent.visibility = visibleState
                (fragment.binding as BaseHomeBinding).iconImage.setBackgroundResource(
                    if (isEmpty()) {
                        R.drawable.message_bg_non_selected
                    } else {
                        R.drawable.message_bg_selected
                    }
                )
            }
        }
    }
}
