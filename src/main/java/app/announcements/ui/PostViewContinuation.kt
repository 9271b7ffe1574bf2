/*
 * Toggles a post between its original and translated text, emitting a loading state for the post
 * before any work.
 */
package app.announcements.ui

import app.classroom.stream.StreamItemUi
import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.flow.FlowBuilder
import app.flow.utils.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

suspend fun StreamViewModel.viewPost(post: StreamItemUi) {
    uiEvents.emit(LoadingState(post))
    // A request is made only when the original is shown and no translation is stored, using the
    // device language and the post type's name, with handleStatus applying each event.
    if (!post.isTranslated && post.contentTranslation.isEmpty()) {
        FlowUtils.collectWith(
            FlowBuilder(
                streamRepository.translatePost(
                    post.streamId,
                    Locale.getDefault().language,
                    post.type.name
                )
            ).flowOn(
                Dispatchers.IO
            )
        ) { event ->
            handleStatus(event as app.featureflags.UiState, post)
        }
    } else {
        // A stored translation, or a post already showing its translation, flips locally with no
        // request, so switching back never refetches.
        post.isTranslated = !post.isTranslated
        uiEvents.emit(SuccessState(post))
    }
}
