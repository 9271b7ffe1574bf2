package app.livefeed.create

import app.common.util.TextBindingAdapters
import app.featureflags.LoadingState
import app.featureflags.UiState
import app.imageeditor.ImageEdit
import app.livefeed.flow.LiveFeedRepository
import app.livefeed.flow.PostUploadFlow
import app.livefeed.flow.createLiveFeedPostContinuation
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

// The create-post view model's publish calls on the repository (held: the bodies are pending flow files).

/**
 * A new post: [PostUploadFlow] (the recording, if any, is uploaded first; then the post is submitted). The arguments go
 * on in the order the view model passes them, which is PostUploadFlow's.
 */
@Suppress("UNCHECKED_CAST")
fun LiveFeedRepository.createLiveFeed(
    file: File?, schoolId: Long, userId: Long, authorId: Long, facebook: Boolean, twitter: Boolean, instagram: Boolean,
    liveFeed: Boolean, channelIds: List<Long>, message: String, notifications: Boolean, audienceIds: List<Long>,
    sms: Boolean, recipientIds: List<Long>, tts: Boolean, voiceCall: Boolean, email: Boolean, emailSubject: String,
    emailMessage: String, images: ArrayList<ImageEdit>, scheduledAt: String, schoolIds: List<Long>,
    facebookPageName: String, twitterAccountId: Long, instagramUserName: String, messageBody: String,
    voiceCallText: String?
): Flow<UiState> = flow(
    PostUploadFlow(
        file, this, schoolId, userId, authorId, facebook, twitter, instagram, liveFeed, channelIds, message,
        notifications, audienceIds, sms, recipientIds, tts, voiceCall, email, emailSubject, emailMessage,
        images as ArrayList<Long?>, scheduledAt, schoolIds as List<String>, facebookPageName, twitterAccountId,
        instagramUserName, messageBody, voiceCallText
    )::invoke
)

/**
 * An edited post: loading, then the result of [createLiveFeedPostContinuation] (the recording, if any, is uploaded
 * first; then the post is updated), as postSubmitFlow does for a new one.
 */
@Suppress("UNCHECKED_CAST")
fun LiveFeedRepository.updateLiveFeed(
    file: File?, schoolId: Long, accountId: Long, feedId: Long, isPublished: Boolean, authorName: String?,
    authorId: Long, facebook: Boolean, twitter: Boolean, instagram: Boolean, liveFeed: Boolean, channelIds: List<Long>,
    message: String, notifications: Boolean, audienceIds: List<Long>, sms: Boolean, recipientIds: List<Long>,
    tts: Boolean, voiceCall: Boolean, images: ArrayList<ImageEdit>, scheduledAt: String, schoolIds: List<Long>,
    email: Boolean, emailSubject: String, messageBody: String, facebookPageName: String?, twitterAccountId: Long?,
    instagramUserName: String?
): Flow<UiState> = flow<UiState> {
    emit(LoadingState(Any()))
    val uiState = TextBindingAdapters.safeApiCall {
        createLiveFeedPostContinuation(
            file, this@updateLiveFeed, schoolId, accountId, feedId, isPublished, authorName, authorId, facebook,
            twitter, instagram, liveFeed, channelIds, message, notifications, audienceIds, sms, recipientIds, tts,
            voiceCall, images, scheduledAt, schoolIds, email, emailSubject, messageBody, facebookPageName,
            twitterAccountId, instagramUserName
        ) as Response<Any?>
    }
    emit(uiState as UiState)
}.flowOn(Dispatchers.IO)
