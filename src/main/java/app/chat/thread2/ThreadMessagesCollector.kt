@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.chat.thread2

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.CommonUtils
import androidx.lifecycle.asFlow
import androidx.paging.PagingData
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingState
import androidx.paging.LoadType
import androidx.paging.RemoteMediator
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.AssignmentRemoteMediator
import app.messages.model.ChatThread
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
import kotlinx.coroutines.launch

/**
 * The thread screen's message list for an existing thread (what ThreadStateRenderer launches;
 * ThreadStateCollector, written against another build's pager, stays in pending): the selected
 * thread's first page of messages is fetched through the paging mediator's refresh (the repository
 * stores them, the mediator the thread's page tokens), each older page through its append once the
 * list shows its top (OlderMessagesLoader), and the thread's stored messages, on every change, go
 * to the list.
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
        val mediator = AssignmentRemoteMediator(
            vm.messagesRepository,
            selected?.id.orEmpty(),
            selected?.lastMessageReadAt ?: 0L,
            if (selected?.translateMessages == true) lang else "",
        )
        mediator.load(LoadType.REFRESH, NO_PAGES)
        val olderMessages = OlderMessagesLoader(mediator, scope)
        val list = fragment.binding.messagesList
        list.addOnScrollListener(olderMessages)
        val adapter = fragment.messagesThreadAdapter as PagingDataAdapter<Any, *>
        try {
            // Each list is presented whole before the next: a submitData cancelled during its diff
            // (as collectLatest does) leaves the adapter's count ahead of the rows on screen.
            vm.messages.asFlow().collect { messages ->
                adapter.submitData(PagingData.from(messages.map { toMessageUi(it) }) as PagingData<Any>)
            }
        } finally {
            list.removeOnScrollListener(olderMessages)
        }
    }
}

/** The mediator reads no loaded pages (it keeps the thread's page tokens itself). */
private val NO_PAGES = PagingState<Int, ChatThread>(emptyList(), null, PagingConfig(20), 0)

/**
 * Loads the thread's next older page (the mediator's append, by the stored next token) whenever
 * the message list shows its top, one page at a time, until the mediator reports the last page.
 */
class OlderMessagesLoader(
    private val mediator: AssignmentRemoteMediator,
    private val scope: CoroutineScope,
) : RecyclerView.OnScrollListener() {
    private var loading = false
    private var endReached = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (loading || endReached || recyclerView.canScrollVertically(-1)) return
        loading = true
        scope.launch {
            val result = mediator.load(LoadType.APPEND, NO_PAGES)
            endReached = result is RemoteMediator.MediatorResult.Success && result.endOfPaginationReached
            loading = false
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
