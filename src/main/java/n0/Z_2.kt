package n0

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.chat.thread.MessageRetried
import app.chat.thread.NavigateToReportMessage
import app.chat.thread.ThreadViewModel
import app.chat.thread.UnreportMessageDialog
import app.ui.attachments.AttachmentUi
import com.branelor.chat.ui.messages.thread.models.MessageUI
import kotlinx.coroutines.launch
import sender.SenderListener

/**
 * The option callbacks of the app's option sheets, by kind (the caller's lambda number). Kind 3:
 * the thread screen's message info sheet (MessagesThreadFragment.showMessageInfo, the screen
 * being the sender box's listener) with the code of the row picked in MessageInfoFragment2
 * (AttachmentOptionClickListener): 2 opens the attachment, 3 downloads it, 4 reports the message,
 * 5 opens the sheet that takes the own report back; 1 (message info) and 6, 7 (a report by
 * someone else, open or resolved) open the message's details.
 */
class Z_2(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    (Any?) -> Unit {

    override fun invoke(picked: Any?) {
        when (kind) {
            3 -> {
                val screen = first as SenderListener
                val message = second as MessageUI
                val attachment = third as AttachmentUi
                // The screen's own view model (its store already holds it)
                val viewModel = ViewModelProvider(first as Fragment)[ThreadViewModel::class.java]
                when (picked as Int) {
                    2 -> screen.openAttachment(attachment)
                    3 -> screen.downloadAttachment(attachment)
                    4 -> viewModel.viewModelScope.launch { viewModel.eventChannel.emit(NavigateToReportMessage(message)) }
                    5 -> viewModel.viewModelScope.launch { viewModel.eventChannel.emit(UnreportMessageDialog(message)) }
                    else -> viewModel.onEvent(MessageRetried(message))
                }
            }
            else -> throw IllegalArgumentException("No option callback of kind $kind")
        }
    }
}
