/*
 * Wraps the live feed post update in a flow: a loading state is emitted first, then the state that
 * safeApiCall makes from createLiveFeedPostContinuation.
 */
package app.livefeed.flow

import kotlinx.coroutines.flow.FlowCollector
import app.binding.safeApiCall
import app.featureflags.LoadingState
import app.featureflags.UiState
import java.io.File

suspend fun FlowCollector<UiState>.liveFeedPostCollector(
    file: File?,
    api: LiveFeedRepository,
    fileSize: Long,
    stepWidth: Long,
    scrollWidth: Long,
    isCropping: Boolean,
    caption: String?,
    duration: Long,
    isInstagram: Boolean,
    isUrgent: Boolean,
    isSilent: Boolean,
    isPublic: Boolean,
    recipients: List<*>,
    email: String?,
    isReplyAllowed: Boolean,
    filters: List<*>,
    isArchived: Boolean,
    notes: List<*>,
    isEmailSent: Boolean,
    isSmsSent: Boolean,
    images: ArrayList<*>,
    phone: String?,
    preferences: List<*>,
    isPushSent: Boolean,
    content: String?,
    upload: String?,
    text: String?,
    audioId: Long?,
    note: String?,
) {
    // Emitted before any network work, so the collector can show loading; the payload is a fresh
    // Any().
    emit(LoadingState(Any()))
    // This function adds no error handling of its own, so the collector receives exactly the state
    // safeApiCall returns.
    emit(
        safeApiCall {
            // Parameters are forwarded positionally in the order declared here, which must keep
            // matching createLiveFeedPostContinuation's list.
            createLiveFeedPostContinuation(
                file,
                api,
                fileSize,
                stepWidth,
                scrollWidth,
                isCropping,
                caption,
                duration,
                isInstagram,
                isUrgent,
                isSilent,
                isPublic,
                recipients,
                email,
                isReplyAllowed,
                filters,
                isArchived,
                notes,
                isEmailSent,
                isSmsSent,
                images,
                phone,
                preferences,
                isPushSent,
                content,
                upload,
                text,
                audioId,
                note,
            )
        }
    )
}
