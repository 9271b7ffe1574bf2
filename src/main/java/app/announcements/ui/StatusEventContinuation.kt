/*
 * Applies the outcome of a translation request to a post and re-emits the post on uiEvents.
 */
package app.announcements.ui

import app.classroom.stream.StreamItemUi
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.translation.TranslationResult

suspend fun StreamViewModel.handleStatus(event: UiState, post: StreamItemUi) {
    when (event) {
        is SuccessState -> {
            // A null result stores empty strings for both fields, and isTranslated is flipped in
            // either case.
            val result = event.data as TranslationResult?
            post.contentTranslation = result?.content ?: ""
            post.titleTranslated = result?.title ?: ""
            post.isTranslated = !post.isTranslated
            uiEvents.emit(SuccessState(post))
        }
        is ResourceErrorState -> {
            // An error leaves the post unchanged and passes on its message and code; other states,
            // such as loading, emit nothing.
            uiEvents.emit(
                ResourceErrorState(
                    post,
                    event.message,
                    event.errorCode
                )
            )
        }
    }
}
