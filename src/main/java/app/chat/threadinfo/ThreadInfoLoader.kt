/*
 * Feeds paged attachment data from the view model's UI state into the fragment's attachment
 * adapter for as long as the calling scope stays active.
 */
package app.chat.threadinfo

import app.flow.FlowUtils
import com.branelor.chat.ui.messages.thread.threadinfo.ThreadInfoFragment
import kotlinx.coroutines.flow.collectLatest

class ThreadInfoLoader(private val fragment: ThreadInfoFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // Launched on the view lifecycle scope by the thread info screen
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // collectLatest cancels a submitData still in progress when a newer state arrives, and
        // this call does not return while the flow keeps emitting.
        fragment.viewModel.uiState.collectLatest { state ->
            fragment.attachmentAdapter.submitData(state as androidx.paging.PagingData<Any>)
        }
    }
}
