package app.chat.thread2

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.CommonUtils
import androidx.lifecycle.asFlow
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import app.chat.thread.MessageThreadMapper
import app.ui.attachments.AttachmentUi
import com.branelor.chat.ui.messages.thread.models.FlagDetailsUI
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.ReporterUI
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.thrillshare.messages.provider.domain.model.Message
import flags.MESSAGE_FLAG_STATUS
import flags.RESOLUTION_TYPE
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The thread screen's message list for an existing thread (what ThreadStateRenderer launches;
 * ThreadStateCollector, written against another build's pager, stays in pending): the selected
 * thread's first page of messages is fetched (the repository stores them, as the paging
 * mediator's refresh does), then the thread's stored messages, on every change, go to the list.
 */
class ThreadMessagesCollector(
    private val fragment: MessagesThreadFragment,
    private val localeSource: LocaleListCompat,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel
        val lang = localeSource[0]?.language ?: Locale.getDefault().language
        val selected = vm.selectedThread.value
        // The language is only passed when the thread has translations enabled
        vm.messagesRepository.fetchMessages(
            selected?.id.orEmpty(),
            null,
            selected?.lastMessageReadAt ?: 0L,
            if (selected?.translateMessages == true) lang else "",
        )
        val adapter = fragment.messagesThreadAdapter as PagingDataAdapter<Any, *>
        // Each list is presented whole before the next: a submitData cancelled during its diff
        // (as collectLatest does) leaves the adapter's count ahead of the rows on screen.
        vm.messages.asFlow().collect { messages ->
            adapter.submitData(PagingData.from(messages.map { toMessageUi(it) }) as PagingData<Any>)
        }
    }
}

/** The list item of a stored message. */
fun toMessageUi(message: Message): MessageUI = MessageUI(
    deliveryId = message.deliveryId,
    id = message.id,
    content = message.content,
    contentTranslation = message.translation.content,
    chatThreadId = message.chatThreadId,
    status = message.status,
    createdAt = message.createdAt,
    createdBy = MessageThreadMapper.toRecipientUi(message.createdBy),
    messageAttachments = message.messageAttachments.map {
        AttachmentUi(it.id, it.fileName, it.url, it.mimeType, "", message.createdAt, it.isFlagged, it.thumbnail)
    },
    isTranslated = message.translation.content.isNotEmpty(),
    isFlagged = message.isFlagged,
    flagDetails = FlagDetailsUI(
        status = CommonUtils.enumValueOrDefault(
            MESSAGE_FLAG_STATUS::class, message.flagDetails.status, MESSAGE_FLAG_STATUS.MESSAGE_FLAG_STATUS_UNSPECIFIED
        ),
        messageFlagId = message.flagDetails.messageFlagId,
        reportedBy = ReporterUI(
            firstName = message.flagDetails.reportedBy.firstName,
            friendlyId = message.flagDetails.reportedBy.friendlyId,
            id = message.flagDetails.reportedBy.id,
            lastName = message.flagDetails.reportedBy.lastName,
            userId = message.flagDetails.reportedBy.userId,
        ),
        resolvedAt = message.flagDetails.resolvedAt,
        resolutionType = CommonUtils.enumValueOrDefault(
            RESOLUTION_TYPE::class, message.flagDetails.resolutionType, RESOLUTION_TYPE.RESOLUTION_TYPE_UNSPECIFIED
        ),
    ),
    messageType = message.messageType,
    markAsRead = message.markAsRead,
    visibility = message.visibility,
    translationLanguage = message.translation.language,
)
