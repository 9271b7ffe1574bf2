package app.chat.thread

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Loads either staff and groups, or paged messages, and then starts the message-update collection.
 */
suspend fun ThreadViewModel.loadThreadRefresh() {
    // With no messages, staff and groups are combined; otherwise the paged flow is collected.
    if (isMessageEmpty()) {
        combine(
            staffRepository.staffFlow(),
            groupsRepository.groupsFlow(),
            ChatFlowCombiner(this, null, 1),
        ).collect(ChatViewModelCollector(this, 1))
    } else {
        messagesRepository.pagedMessages().flow.collect(ChatViewModelCollector(this, 2))
    }

    // Reached only after the collect above completes.
    viewModelScope.launch {
        startThreadCollection()
    }
}
