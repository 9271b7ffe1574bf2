package app.announcements.ui

import androidx.databinding.t_2
import app.flow2.StateSuspendLambda
import kotlinx.coroutines.flow.combine

suspend fun StreamViewModel.feedCollector() {
    // Emits again whenever either rooms or the current staff room changes.
    combine(
        this.classesRepository.roomsFlow,
        this.currentBrivoNor.value,
        StateSuspendLambda(this, null, 8)
    ).collect(t_2(this, 20))
}
