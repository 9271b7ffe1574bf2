/*
 * Builds a paged stream of the selected thread's messages and pushes each page into the fragment's
 * message adapter. ThreadStateCollector reads the selected thread and the preferred language once,
 * wires an AssignmentRemoteMediator into a Pager backed by the view model's paging source, maps
 * each PagingData through the view model, and caches it in the view model's scope.
 * AttachmentResultCollector receives the pages. Because collectLatest is used, a newer page
 * cancels a submission still in progress.
 */
package app.chat.thread2

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.coroutines.AssignmentRemoteMediator
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class ThreadStateCollector(
    private val fragment: MessagesThreadFragment,
    private val localeSource: LocaleListCompat
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form ThreadStateRenderer launches: a coroutine block (its completion is not used). */
    constructor(
        fragment: MessagesThreadFragment,
        localeSource: LocaleListCompat,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(fragment, localeSource)

    /**
     * The supplied scope is ignored; the call suspends for as long as run keeps collecting.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    suspend fun run() {
        val vm = fragment.viewModel
        // The first locale in the list wins; an empty list gives null, so the JVM default language
        // is used instead.
        val lang = localeSource[0]?.language ?: Locale.getDefault().language
        val pageSize = 20
        // A snapshot of the selection: with no thread selected, the mediator gets an empty id and
        // a read time of 0L, and a later selection change does not rebuild it.
        val selected = vm.selectedThread.value
        val mediator = AssignmentRemoteMediator(
            vm.messagesRepository,
            selected?.id.orEmpty(),
            selected?.lastMessageReadAt ?: 0L,
            // the language is only passed when the thread has translations enabled
            if (selected?.translateMessages == true) lang else null
        )
        Pager(
            config = PagingConfig(pageSize),
            remoteMediator = mediator,
            pagingSourceFactory = {
                vm.pagingSource()
            }
        ).flow
            .map { vm.mapMessages(it) }
            .cachedIn(vm.viewModelScope)
            .collectLatest(AttachmentResultCollector(fragment))
    }
}

/**
 * Hands each page of the thread's messages to the screen's message list.
 */
class AttachmentResultCollector(private val fragment: MessagesThreadFragment) :
    suspend (androidx.paging.PagingData<com.branelor.chat.ui.messages.thread.models.MessageUI>) -> Unit {
    /**
     * The adapter is treated as holding Any so the MessageUI pages can be submitted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(page: androidx.paging.PagingData<com.branelor.chat.ui.messages.thread.models.MessageUI>) =
        (fragment.messagesThreadAdapter as androidx.paging.PagingDataAdapter<Any, *>).submitData(page as androidx.paging.PagingData<Any>)
}
