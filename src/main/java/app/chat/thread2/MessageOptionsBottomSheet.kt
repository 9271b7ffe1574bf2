package app.chat.thread2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment

/**
 * The options sheet the thread screen opens for a message, under the names it sets: shown as the
 * message options sheet (MessageOptionsFragment), where reporting is offered when flagging is
 * enabled and the chosen option goes to [onOptionSelected]. The translation settings have no
 * control on that sheet.
 */
class MessageOptionsBottomSheet {
    var isTranslationEnabled = false
    var isTranslated = false
    var isFlaggingEnabled = false
    var isOwnMessage = false
    var userId = ""
    var message = MessageUI()
    var onOptionSelected: ((Any?) -> Unit)? = null

    fun show(fragmentManager: FragmentManager, tag: String?) {
        val sheet = MessageOptionsFragment()
        sheet.canReport = isFlaggingEnabled
        sheet.isOwnMessage = isOwnMessage
        sheet.currentUserId = userId
        sheet.message = message
        sheet.isFlagged = message.isFlagged
        sheet.onOptionSelected = onOptionSelected
        sheet.show(fragmentManager, tag)
    }
}

/** The message whose options are open: its text goes to the clipboard. */
fun MessagesThreadFragment.copyMessage() {
    val message = viewModel.messageOptions.value ?: return
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("message", message.content))
}

/** Closes the options of the message: no message has its options open any more. */
fun MessagesThreadFragment.cancelMessage() {
    viewModel.mutableMessageOptions.value = null
}
