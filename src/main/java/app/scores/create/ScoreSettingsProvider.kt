package app.scores.create

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The score form's settings: whether the multi-line score type can be chosen. */
data class ScoreSettings(val multiLineEnabled: Boolean = true)

/**
 * The score settings the form reads (CreateScoreFragment: `settingsProvider.settings.value`). Nothing
 * in this build loads them from the organization, so the multi-line type stays selectable.
 */
class ScoreSettingsProvider {
    val settings: StateFlow<ScoreSettings> = MutableStateFlow(ScoreSettings())
}
