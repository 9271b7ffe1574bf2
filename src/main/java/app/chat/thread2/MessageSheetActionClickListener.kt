package app.chat.thread2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.chat.thread.MessageActionHandler
import app.messages.chat.fetchThreadFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The message sheet's action button (case 9 of the merged TaggedClickListener, detached): takes the
 * message's flag back on the server (ChatApi.fetchThread), once at a time; MessageActionHandler takes
 * the answer.
 */
class MessageSheetActionClickListener(
    private val fragment: MessageBottomSheetFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        val vm = fragment.viewModel
        val message = fragment.messageUI
        // flagInProgress guards against repeated taps starting a second flag request while one is
        // running; null counts as not in progress.
        if (vm.flagInProgress.value != true) {
            vm.mutableFlagInProgress.setValue(true)
            vm.chatRepository.fetchThreadFlow(message.flagDetails.messageFlagId)
                .onEach(MessageActionHandler(vm, message, null) as suspend (Any?) -> Unit)
                .launchIn(vm.viewModelScope)
        }
    }
}
