/*
 * A no-argument callback that hands the message of a MessageOptionsRequested event to one of two
 * view model actions, chosen by mode.
 */
package app.chat.thread2

import app.chat.thread.MessageOptionsRequested
import app.chat.thread.ThreadEvent
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment

class MessageActionHandler(
    private val fragment: MessagesThreadFragment,
    private val state: ThreadEvent,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 calls messageSendAction and any other mode calls sendCopiedMessage; a state of
        // another type throws ClassCastException at the cast.
        when (mode) {
            0 -> {
                fragment.viewModel.messageSendAction(
                    (state as MessageOptionsRequested).message
                )
            }

            else -> {
                fragment.viewModel.sendCopiedMessage(
                    (state as MessageOptionsRequested).message
                )
            }
        }
    }
}
