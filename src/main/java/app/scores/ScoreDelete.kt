package app.scores

import androidx.lifecycle.viewModelScope
import app.binding.call
import app.featureflags.UiState
import app.scores2.AttachmentRecord
import kotlinx.coroutines.launch

/**
 * Deletes [score] from the current school's score schedules; its result goes to
 * DeleteScoreCollector, which tracks the delete and publishes it as [ScoresViewModel.uiState].
 */
fun ScoresViewModel.deleteScore(score: AttachmentRecord) {
    @Suppress("UNCHECKED_CAST")
    val onResult = DeleteScoreCollector(this, score, null) as suspend (UiState) -> Unit
    viewModelScope.launch {
        onResult(call { scoreEventsRepository.api.deleteScore(score.id) })
    }
}
