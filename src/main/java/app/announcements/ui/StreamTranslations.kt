package app.announcements.ui

import app.featureflags.UiState
import app.stream.StreamRepository
import app.stream.TranslateStreamPost
import kotlinx.coroutines.flow.FlowCollector

/**
 * The translation request of one stream post into [language], as the flow body the stream screen
 * runs (viewPost wraps it in a FlowBuilder): TranslateStreamPost emits loading, then the
 * translated post or the error.
 */
fun StreamRepository.translatePost(
    streamId: String,
    language: String,
    postType: String,
): suspend FlowCollector<UiState>.() -> Unit = {
    TranslateStreamPost(this@translatePost, streamId, language, postType).invoke(this)
}
