package app.chat.thread

import kotlinx.coroutines.flow.combine

/**
 * Combines the thread list with participants and collects the combined values. This uses variant 0
 * of both the combiner and the collector.
 */
internal suspend fun ThreadViewModel.collectThreadFlow() {
    combine(
        messageThreadDao.threads,
        participantsRepository.participants(),
        ChatFlowCombiner(this, null, 0),
    ).collect(ChatViewModelCollector(this, 0))
}
